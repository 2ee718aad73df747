// Stand-in for Play Billing's internal buy-intent task that replaces a SKU: asks the store stand-in for a buy intent.
package unnamed;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class BuyIntentToReplaceCallable implements Callable<Bundle> {
    public final StoreClientImpl client;
    public final PurchaseFlowParams params;
    public final SkuInfo sku;

    public BuyIntentToReplaceCallable(StoreClientImpl client, PurchaseFlowParams params, SkuInfo sku) {
        this.client = client;
        this.params = params;
        this.sku = sku;
    }

    @Override
    public Bundle call() {
        return client.service.getBuyIntent(client.context, sku.getSku(), sku.getType(), null);
    }
}
