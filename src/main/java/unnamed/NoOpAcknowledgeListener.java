/*
 * Shared stateless acknowledgement listener. It ignores any non-null result and throws when given
 * null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class NoOpAcknowledgeListener implements AcknowledgeListener {
  public static final NoOpAcknowledgeListener instance = new NoOpAcknowledgeListener();

  @Override
  public final void onAcknowledged(BillingStatus result) {
    if (result != null) {
      return;
    }
    Intrinsics.checkParameterIsNotNull(result, "it");
    throw null;
  }
}
