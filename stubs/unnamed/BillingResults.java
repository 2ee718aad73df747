// Stand-in for Play Billing's internal table of fixed BillingResults.
package unnamed;

public final class BillingResults {
    public static final BillingStatus OK = of(0, "");
    public static final BillingStatus SERVICE_DISCONNECTED = of(-1, "Service connection is disconnected.");
    public static final BillingStatus SERVICE_TIMEOUT = of(-3, "Timeout communicating with service.");
    public static final BillingStatus DEVELOPER_ERROR = of(5, "Invalid purchase token.");
    public static final BillingStatus FEATURE_NOT_SUPPORTED = of(-2, "Client does not support acknowledging purchases.");
    public static final BillingStatus SUBSCRIPTIONS_NOT_SUPPORTED = of(-2, "Client does not support subscriptions.");
    public static final BillingStatus SUBSCRIPTIONS_UPDATE_NOT_SUPPORTED = of(-2, "Client does not support subscriptions update.");
    public static final BillingStatus EXTRA_PARAMS_NOT_SUPPORTED = of(-2, "Client does not support extra params.");
    public static final BillingStatus MULTI_ITEM_NOT_SUPPORTED = of(-2, "Client does not support multi-item purchases.");
    public static final BillingStatus OFFER_ID_TOKEN_NOT_SUPPORTED = of(-2, "Client does not support offer_id_token.");

    private static BillingStatus of(int responseCode, String debugMessage) {
        BillingStatus.Builder builder = BillingStatus.newBuilder();
        builder.responseCode = responseCode;
        builder.debugMessage = debugMessage;
        return builder.build();
    }
}
