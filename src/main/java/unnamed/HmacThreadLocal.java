package unnamed;

import java.security.GeneralSecurityException;

import javax.crypto.Mac;

/** An initializer for Mac instances, to be set in a {@link java.lang.ThreadLocal}. */
public final class HmacThreadLocal extends ThreadLocal {

  /**
   * Supplies the algorithm name and the key that every per-thread Mac is initialised with.
   */
  public final HmacKeyConfig keyConfig;

  public HmacThreadLocal(HmacKeyConfig keyConfig) {
    this.keyConfig = keyConfig;
  }

  @Override
  public final Object initialValue() {
    try {
      // Each thread gets its own Mac, already keyed, so callers never call init again.
      Mac mac = EngineRegistry.macEngine.getInstance(keyConfig.algorithm);
      mac.init(keyConfig.key);
      return mac;
    } catch (GeneralSecurityException e) {
      throw new IllegalStateException(e);
    }
  }
}
