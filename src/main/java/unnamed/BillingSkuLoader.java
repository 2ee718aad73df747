package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * [SkuSource] implementation for BillingManager
 */
public final class BillingSkuLoader<T> implements SkuSource<T> {
  public final BillingManager owner;

  public BillingSkuLoader(BillingManager owner) {
    this.owner = owner;
  }

  @Override
  public final void subscribe(SkuEmitter<List<SkuDetails>> emitter) {
    final List skuList = new ArrayList<String>();
    IabConfig iabConfig = owner.iabConfig;
    if (iabConfig == null) {
      // Fails if the billing config has not been set yet.
      Intrinsics.throwUninitialized("iabConfig");
      throw null;
    }
    skuList.addAll(iabConfig.skus);
    // The query gets its own copy of the sku list.
    ArrayList copySkuList = new ArrayList<String>(skuList);
    BillingClient billingClient = owner.billingClient;
    if (billingClient != null) {
      SkuDetailsParams skuDetailsParams = new SkuDetailsParams();
      // Only subscription skus are requested.
      skuDetailsParams.skuType = "subs";
      skuDetailsParams.skusList = copySkuList;
      billingClient.querySkuDetailsAsync(skuDetailsParams, new PurchaseHistoryCallback(emitter));
    }
    else {
      // Without a billing client the emitter gets an empty list and completes, so subscribers
      // never wait forever.
      List<SkuDetails> result = new ArrayList<>();
      SkuObservable.Emitter createEmitter = (SkuObservable.Emitter) emitter;
      createEmitter.onSuccess(result);
      createEmitter.onComplete();
    }
  }


}
