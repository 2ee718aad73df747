package unnamed;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * First billing step: asks the store for the user's in-app purchases.
 */
public class FirstBillingStep<T> implements Function<T, ObservableSource<List<PurchaseRecord>>> {
    public final BillingManager manager;
    public final String skuType;

    public FirstBillingStep(BillingManager manager) {
        // "inapp" selects one-time purchases.
        this(manager, "inapp");
    }

    protected FirstBillingStep(BillingManager manager, String skuType) {
        this.manager = manager;
        this.skuType = skuType;
    }

    @Override
    public ObservableSource<List<PurchaseRecord>> apply(T previous) {
        // Runs only when subscribed, on the subscribing thread. The incoming value is ignored.
        return Observable.fromCallable(() -> manager.billingClient.queryPurchases(skuType));
    }
}
