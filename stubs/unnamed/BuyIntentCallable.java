// Stand-in for Play Billing's internal plain buy-intent task: asks the store stand-in for a buy intent.
package unnamed;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class BuyIntentCallable implements Callable<Bundle> {
    public final StoreClientImpl client;
    public final SkuInfo sku;
    public final String skuType;

    public BuyIntentCallable(StoreClientImpl client, SkuInfo sku, String skuType) {
        this.client = client;
        this.sku = sku;
        this.skuType = skuType;
    }

    @Override
    public Bundle call() {
        return client.service.getBuyIntent(client.context, sku.getSku(), skuType, null);
    }
}
