// Stand-in for Tink's EngineFactory (not served here): JCE Cipher and Mac instances by algorithm.
package unnamed;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.Mac;

public abstract class EngineRegistry<T> {
  public static final EngineRegistry<Cipher> cipherEngine =
      new EngineRegistry<Cipher>() {
        @Override
        public Cipher getInstance(String algorithm) throws GeneralSecurityException {
          return Cipher.getInstance(algorithm);
        }
      };

  public static final EngineRegistry<Mac> macEngine =
      new EngineRegistry<Mac>() {
        @Override
        public Mac getInstance(String algorithm) throws GeneralSecurityException {
          return Mac.getInstance(algorithm);
        }
      };

  public abstract T getInstance(String algorithm) throws GeneralSecurityException;
}
