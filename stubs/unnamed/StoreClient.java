// Stand-in for Play Billing's BillingClient: the calls the app makes on the store client.
package unnamed;

import java.util.List;

public abstract class StoreClient {
    public abstract boolean isReady();

    public abstract void startConnection(BillingClientStateListener listener);

    public abstract List<PurchaseRecord> queryPurchases(String skuType);

    public abstract void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener);
}
