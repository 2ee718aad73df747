// Stand-in for Play Billing's internal buy-intent task with extra params: asks the store stand-in for a buy intent.
package unnamed;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class BuyIntentExtraParamsCallable implements Callable<Bundle> {
    public final StoreClientImpl client;
    public final int apiVersion;
    public final SkuInfo sku;
    public final String skuType;
    public final PurchaseFlowParams params;
    public final Bundle extraParams;

    public BuyIntentExtraParamsCallable(StoreClientImpl client, int apiVersion, SkuInfo sku, String skuType,
                                        PurchaseFlowParams params, Bundle extraParams) {
        this.client = client;
        this.apiVersion = apiVersion;
        this.sku = sku;
        this.skuType = skuType;
        this.params = params;
        this.extraParams = extraParams;
    }

    @Override
    public Bundle call() {
        // Drops apiVersion, which Play Billing sends with this request.
        return client.service.getBuyIntent(client.context, sku.getSku(), skuType, extraParams);
    }
}
