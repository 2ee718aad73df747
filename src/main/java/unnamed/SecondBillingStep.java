package unnamed;

/**
 * Second billing step: asks the store for the user's subscriptions.
 */
public final class SecondBillingStep<T> extends FirstBillingStep<T> {
    public SecondBillingStep(BillingManager manager) {
        // The same query as the first step, for subscriptions.
        super(manager, "subs");
    }
}
