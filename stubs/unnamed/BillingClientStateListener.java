// Stand-in for Play Billing's BillingClientStateListener.
package unnamed;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingStatus result);

    void onBillingServiceDisconnected();
}
