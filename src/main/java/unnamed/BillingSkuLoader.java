/*
 * Emits the SKU details for every configured subscription SKU. With a billing client it starts an
 * asynchronous query and lets PurchaseHistoryCallback finish the Maybe; without one it emits an
 * empty list at once.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeOnSubscribe;

import kotlin.jvm.internal.Intrinsics;

/**
 * [MaybeOnSubscribe] implementation for BillingManager
 */
public final class BillingSkuLoader<T> implements MaybeOnSubscribe<List<SkuInfo>> {
  public final BillingManager owner;

  public BillingSkuLoader(BillingManager owner) {
    this.owner = owner;
  }

  @Override
  public final void subscribe(MaybeEmitter<List<SkuInfo>> emitter) {
    final List skuList = new ArrayList<String>();
    IabConfig iabConfig = owner.iabConfig;
    // An unset iabConfig throws an uninitialized-property exception instead of emitting anything.
    if (iabConfig == null) {
      Intrinsics.throwUninitializedPropertyAccessException("iabConfig");
      throw null;
    }
    skuList.addAll(iabConfig.skus);
    // The query gets its own copy of the SKU list.
    ArrayList copySkuList = new ArrayList<String>(skuList);
    StoreClient billingClient = owner.billingClient;
    if (billingClient != null) {
      SkuDetailsParams skuDetailsParams = new SkuDetailsParams();
      // Only subscription SKUs are queried.
      skuDetailsParams.skuType = "subs";
      skuDetailsParams.skusList = copySkuList;
      billingClient.querySkuDetailsAsync(skuDetailsParams, new PurchaseHistoryCallback(emitter));
    }
    else {
      List<SkuInfo> result = new ArrayList<>();
      MaybeEmitter<List<SkuInfo>> createEmitter = emitter;
      // onSuccess ends the Maybe, so the onComplete that follows has no effect.
      createEmitter.onSuccess(result);
      createEmitter.onComplete();
    }
  }


}
