/*
 * Gives each thread its own AES/GCM/NoPadding cipher, created on first access; a lookup failure
 * becomes an IllegalStateException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class AesGcmCipherThreadLocal extends ThreadLocal {

  @Override
  public final Object initialValue() {
    try {
      return EngineRegistry.cipherEngine.getInstance("AES/GCM/NoPadding");
    } catch (GeneralSecurityException e) {
      throw new IllegalStateException(e);
    }
  }
}
