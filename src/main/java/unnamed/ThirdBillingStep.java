package unnamed;

import java.util.List;

import io.reactivex.Maybe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Third billing step: loads the details of the SKUs the app sells.
 */
public final class ThirdBillingStep<T> implements Function<T, ObservableSource<List<SkuInfo>>> {
    public final BillingManager manager;

    public ThirdBillingStep(BillingManager manager) {
        this.manager = manager;
    }

    @Override
    public ObservableSource<List<SkuInfo>> apply(T previous) {
        // previous is ignored. Each call makes a new Maybe, and an empty Maybe becomes an
        // observable that completes with no item.
        return Maybe.create(new BillingSkuLoader<List<SkuInfo>>(manager)).toObservable();
    }
}
