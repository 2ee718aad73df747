package unnamed;

/**
 * Told how a purchase the user started has ended.
 */
public interface PurchaseListener {
    /**
     * result holds the store's code for why the purchase ended.
     */
    void onPurchaseFailed(BillingStatus result);

    void onPurchaseSuccess();
}
