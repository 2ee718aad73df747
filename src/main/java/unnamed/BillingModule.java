package unnamed;

/**
 * Module of the BillingManager; BillingManagerProvider builds the one instance.
 */
public final class BillingModule {
}
