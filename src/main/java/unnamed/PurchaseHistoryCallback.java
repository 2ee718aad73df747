/*
 * Ends a Maybe with the SKU details from a billing query, or with an empty list when the query
 * returns none. A null result status throws instead of emitting.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.MaybeEmitter;

import kotlin.jvm.internal.Intrinsics;

/**
 * [SkuDetailsResponseListener] for BillingManager
 */
public final class PurchaseHistoryCallback implements SkuDetailsResponseListener {
  public final MaybeEmitter emitter;

  public PurchaseHistoryCallback(MaybeEmitter emitter) {
    this.emitter = emitter;
  }

  @Override
  public final void onSkuDetailsResponse(BillingStatus result, List<SkuInfo> skuDetailsList) {
    if(result == null) {
      Intrinsics.checkParameterIsNotNull(result, "result");
      throw null;
    }
    emitter.onSuccess((skuDetailsList != null) ? skuDetailsList : new ArrayList<>());
    // Maybe treats onSuccess as terminal, so this onComplete is ignored.
    emitter.onComplete();

  }


}
