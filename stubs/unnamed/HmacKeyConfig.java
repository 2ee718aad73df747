// Stand-in for Tink's HMAC key holder (not served here): the JCE algorithm name and the key.
package unnamed;

import java.security.Key;

public final class HmacKeyConfig {
  public final String algorithm;
  public final Key key;

  public HmacKeyConfig(String algorithm, Key key) {
    this.algorithm = algorithm;
    this.key = key;
  }
}
