package unnamed;

import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * Hands the purchases the store knows of to the manager, which acknowledges, verifies and records
 * them: step 0 the in-app purchases, step 1 the subscriptions.
 */
public final class BillingStepConsumer<T> implements Consumer<List<PurchaseRecord>> {
    public final int step;
    public final BillingManager manager;

    public BillingStepConsumer(int step, BillingManager manager) {
        this.step = step;
        this.manager = manager;
    }

    @Override
    public void accept(List<PurchaseRecord> purchases) {
        // Any step other than 0 is logged as subscriptions.
        manager.logDebug((step == 0 ? "In-app purchases: " : "Subscriptions: ") + purchases.size());
        // Always reported as OK. An empty list still goes to the manager.
        manager.onPurchasesUpdated(BillingResults.OK, purchases);
    }
}
