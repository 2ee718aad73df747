package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.atomic.AtomicReference;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;

public class HmacThreadLocalTest {
  private final HmacKeyConfig config =
      new HmacKeyConfig("HmacSHA256", new SecretKeySpec("key".getBytes(StandardCharsets.UTF_8), "HmacSHA256"));

  private static byte[] mac(Mac mac) {
    return mac.doFinal("data".getBytes(StandardCharsets.UTF_8));
  }

  @Test
  public void eachThreadGetsItsOwnKeyedMac() throws Exception {
    HmacThreadLocal local = new HmacThreadLocal(config);
    Mac mine = (Mac) local.get();
    // The same thread gets the same Mac back on every get().
    assertSame(mine, local.get());
    AtomicReference<Mac> other = new AtomicReference<>();
    Thread thread = new Thread(() -> other.set((Mac) local.get()));
    thread.start();
    thread.join();
    // Another thread gets its own instance.
    assertNotSame(mine, other.get());
    // Both instances must be keyed with the config key, matching a freshly initialised Mac.
    Mac expected = Mac.getInstance("HmacSHA256");
    expected.init(config.key);
    byte[] want = mac(expected);
    assertArrayEquals(want, mac(mine));
    assertArrayEquals(want, mac(other.get()));
  }

  @Test
  public void aBadAlgorithmFailsOnGet() {
    HmacThreadLocal local = new HmacThreadLocal(new HmacKeyConfig("HmacNoSuch", config.key));
    // The bad algorithm surfaces only when get() first builds a Mac, wrapped as
    // IllegalStateException.
    IllegalStateException e = assertThrows(IllegalStateException.class, local::get);
    assertTrue(e.getCause() instanceof NoSuchAlgorithmException);
  }
}
