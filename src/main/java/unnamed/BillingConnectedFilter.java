package unnamed;

import io.reactivex.functions.Predicate;

/**
 * Lets the billing steps run only on a connected client.
 */
public final class BillingConnectedFilter implements Predicate<Boolean> {
    public static final BillingConnectedFilter INSTANCE = new BillingConnectedFilter();

    @Override
    public boolean test(Boolean connected) {
        // A false value stops the chain here. A null one throws on unboxing.
        return connected;
    }
}
