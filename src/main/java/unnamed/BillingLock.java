package unnamed;

/**
 * The BillingManager's lock object.
 */
public final class BillingLock {
}
