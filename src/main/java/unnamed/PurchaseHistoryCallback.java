package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * [SkuDetailsResponseListener] for BillingManager
 */
public final class PurchaseHistoryCallback implements SkuDetailsResponseListener {
  public final SkuEmitter emitter;

  public PurchaseHistoryCallback(SkuEmitter emitter) {
    this.emitter = emitter;
  }

  @Override
  public final void onSkuDetailsResponse(BillingResult result, List<SkuDetails> skuDetailsList) {
    // A null result is rejected, but its response code is never checked.
    if(result == null) {
      Intrinsics.throwParameterIsNull("result");
      throw null;
    }
    ((SkuObservable.Emitter) emitter).onSuccess((skuDetailsList != null) ? skuDetailsList : new ArrayList<>());
    ((SkuObservable.Emitter) emitter).onComplete();

  }


}
