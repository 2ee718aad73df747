/*
 * Manages in-app purchases through a store client and records results both in an in-memory SKU map
 * and in preferences. onPurchasesUpdated stores each new purchased SKU and acknowledges it. After
 * signature verification it sets either the remove-ads or the premium preference and posts a
 * matching EventBus event. The one-shot listener is then told the outcome and cleared. iabConfig
 * must be set before purchase updates arrive and before logging or verification run, because those
 * paths throw when it is uninitialized.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;

import org.json.JSONObject;

public final class BillingManager implements PurchasesUpdatedListener {
  public static final Companion companion;
  /**
   * volatile makes a published singleton visible across threads without locking.
   */
  public static volatile BillingManager instance;
  public StoreClient billingClient;
  public boolean connected;
  public final Context context;
  public IabConfig iabConfig;
  /**
   * Weakly held, so the manager does not keep the caller alive. It is cleared after every purchase
   * update.
   */
  public WeakReference<PurchaseListener> listener;
  public final CompositeDisposable disposables = new CompositeDisposable();
  public final BillingLock lock;
  public boolean pending;
  public final BillingPreferences preferences;
  /**
   * Keyed by SKU. A key that is already present blocks later purchases of the same SKU from being
   * processed again.
   */
  public final Map<String, PurchaseRecord> purchases;
  public final Map<String, SkuInfo> skuDetails;

  static {
    Companion companion2 = new Companion(null);
    companion = companion2;
  }

  public BillingManager(Context context, ConstructorMarker defaults) {
    this.context = context;
    // LinkedHashMap keeps insertion order, which getSkuDetailsList relies on for its output order.
    this.skuDetails = new LinkedHashMap();
    this.purchases = new LinkedHashMap();
    this.lock = new BillingLock();
    this.preferences = new BillingPreferences(this.context);
  }

  public static final class Companion {
    public Companion(ConstructorMarker v) {
    }
  }

  @Override
  public void onPurchasesUpdated(BillingStatus result, List<PurchaseRecord> list) {
    // A null result throws. A non-zero responseCode or a null list counts as failure and is passed
    // to the listener.
    if (result == null) {
      Intrinsics.checkParameterIsNotNull(result, "billingResult");
      throw null;
    } else if (result.responseCode != 0 || list == null) {
      WeakReference<PurchaseListener> weakReference = this.listener;
      if (weakReference != null) {
        PurchaseListener purchaseListener = weakReference.get();
        if (purchaseListener != null) {
          purchaseListener.onPurchaseFailed(result);
        }
      }
    } else {
      for (PurchaseRecord purchase : list) {
        // A purchaseState of 4 maps to 2 and is skipped. Any other state maps to 1, and a missing
        // state defaults to 1. For example, an absent purchaseState gives 1, which is processed,
        // while 4 gives 2, which is skipped.
        if (!this.purchases.containsKey(purchase.getSku()) && (purchase.json.optInt("purchaseState", 1) != 4 ? 1 : 2) == 1) {
          Map<String, PurchaseRecord> map = this.purchases;
          String sku = purchase.getSku();
          Intrinsics.checkNotNullExpressionValue(sku, "it.sku");
          map.put(sku, purchase);
          // Acknowledgement happens before the signature check, so a purchase that fails
          // isValidPurchase is still stored and acknowledged but grants nothing.
          acknowledgePurchase(purchase);
          if (isValidPurchase(purchase)) {
            logDebug(StringHelper.newBuilder("new purchase: ").append(purchase.originalJson).toString());
            IabConfig config = this.iabConfig;
            if (config == null) {
              Intrinsics.throwUninitializedPropertyAccessException("iabConfig");
              throw null;
            }
            // The optional predicate decides remove-ads versus premium. When it is absent, every
            // valid purchase grants premium.
            Function<String, Boolean> removeAdsSkus = config.removeAdsSkus;
            boolean removeAds = false;
            if (removeAdsSkus != null) {
              String purchasedSku = purchase.getSku();
              Intrinsics.checkNotNullExpressionValue(purchasedSku, "purchase.sku");
              removeAds = (Boolean) removeAdsSkus.apply(purchasedSku);
            }
            if (removeAds) {
              // SharedPreferences.apply writes asynchronously. The event is posted without waiting
              // for the write to finish.
              this.preferences.prefs.edit().putBoolean("key_remove_ads", true).apply();
              EventBus.getDefault().post(new RemoveAdsEvent());
            } else {
              this.preferences.prefs.edit().putBoolean("key_premium", true).apply();
              EventBus.getDefault().post(new PremiumEvent());
            }
          }
        }
      }
      // The success callback fires once after the loop, even when no purchase in the list was new.
      WeakReference<PurchaseListener> weakReference2 = this.listener;
      if (weakReference2 != null) {
        PurchaseListener purchaseListener2 = weakReference2.get();
        if (purchaseListener2 != null) {
          purchaseListener2.onPurchaseSuccess();
        }
      }
    }
    // Both outcomes clear the listener, so a caller must set it again for the next purchase.
    this.listener = null;
  }

  /**
   * The token comes from "token" and falls back to "purchaseToken". When both are missing,
   * optString yields an empty string, which the isEmpty check below reports as DEVELOPER_ERROR.
   */
  public final void acknowledgePurchase(PurchaseRecord purchase) {
    JSONObject jSONObject = purchase.json;
    String optString = jSONObject.optString("token", jSONObject.optString("purchaseToken"));
    if (optString == null) {
      throw new IllegalArgumentException("Purchase token must be set");
    }
    AcknowledgeParams params = new AcknowledgeParams(null);
    params.purchaseToken = optString;
    Intrinsics.checkNotNullExpressionValue(params, "AcknowledgePurchaseParam\u2026ken)\n            .build()");
    StoreClient client = this.billingClient;
    // With no client, nothing is acknowledged and no result is reported.
    if (client != null) {
      NoOpAcknowledgeListener ackListener = NoOpAcknowledgeListener.instance;
      StoreClientImpl playClient = (StoreClientImpl) client;
      BillingStatus response;
      // The checks run in order: a client that is not ready gives SERVICE_DISCONNECTED, an empty
      // token gives DEVELOPER_ERROR, missing acknowledge support gives FEATURE_NOT_SUPPORTED, and
      // otherwise the task is scheduled with a 30000 ms timeout.
      if (!playClient.isReady()) {
        response = BillingResults.SERVICE_DISCONNECTED;
      } else if (TextUtils.isEmpty(params.purchaseToken)) {
        BillingHelper.logWarn("BillingClient", "Please provide a valid purchase token.");
        response = BillingResults.DEVELOPER_ERROR;
      } else if (!playClient.acknowledgeSupported) {
        response = BillingResults.FEATURE_NOT_SUPPORTED;
      } else {
        // A non-null return means the task or its timeout will report to the listener, so the
        // method returns. A null return reports timeoutResult() immediately.
        if (playClient.executeAsync(new AcknowledgeTask(playClient, params, ackListener), 30000L, new AcknowledgeTimeout(ackListener)) != null) {
          return;
        }
        response = playClient.timeoutResult();
      }
      // Results decided on this thread are passed to the listener directly.
      ackListener.onAcknowledged(response);
    }
  }

  /**
   * Returns details only for requested SKUs that are in the cache, in cache insertion order, not
   * request order. Example: a cache of {a, b, c} and a request of [c, a, x] give [a, c]. An empty
   * result is an immutable empty list, one match is an immutable singleton, and two or more give a
   * new ArrayList. A null list throws.
   */
  public final List<SkuInfo> getSkuDetailsList(List<String> list) {
    if (list == null) {
      Intrinsics.checkParameterIsNotNull(list, "skus");
      throw null;
    }
    Map<String, SkuInfo> map = this.skuDetails;
    Map<String, SkuInfo> filtered = new LinkedHashMap<>();
    for (Map.Entry<String, SkuInfo> entry : map.entrySet()) {
      if (list.contains(entry.getKey())) {
        filtered.put(entry.getKey(), entry.getValue());
      }
    }
    ArrayList<SkuInfo> values = new ArrayList<>(filtered.size());
    for (Map.Entry<String, SkuInfo> entry : filtered.entrySet()) {
      values.add(entry.getValue());
    }
    int size = values.size();
    List result;
    if (size != 0) {
      if (size != 1) {
        result = new ArrayList<>(values);
      } else {
        result = Collections.singletonList(values.get(0));
        Intrinsics.checkNotNullExpressionValue(result, "java.util.Collections.singletonList(element)");
      }
    } else {
      result = Collections.emptyList();
    }
    return result;
  }

  /**
   * Throws when iabConfig is unset, even if debug output would not be printed.
   */
  public final void logDebug(String message) {
    IabConfig config = this.iabConfig;
    if (config != null) {
      if (config.debug) {
        Log.i("IabManager", message);
      }
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("iabConfig");
      throw null;
    }
  }

  /**
   * An empty publicKey accepts every purchase without verification. Otherwise the result comes
   * from verifyPurchase, and an IOException counts as invalid.
   */
  public final boolean isValidPurchase(PurchaseRecord purchase) {
    IabConfig config = this.iabConfig;
    if (config == null) {
      Intrinsics.throwUninitializedPropertyAccessException("iabConfig");
      throw null;
    } else if (config.publicKey.length() == 0) {
      return true;
    } else {
      try {
        // keeps the IOException handler reachable for the compiler
        if (false) {
          throw (IOException) null;
        }
        IabConfig config2 = this.iabConfig;
        if (config2 != null) {
          return CommonUtils.verifyPurchase(config2.publicKey, purchase.originalJson, purchase.signature);
        }
        Intrinsics.throwUninitializedPropertyAccessException("iabConfig");
        throw null;
      } catch (IOException unused) {
        return false;
      }
    }
  }

  /**
   * Returns true while pending is set, and otherwise the stored purchased flag. Example: pending
   * true gives true, and pending false gives preferences.isPurchased().
   */
  public final boolean isBillingReady() {
    boolean z = this.pending;
    return !z ? this.preferences.isPurchased() : z;
  }
}
