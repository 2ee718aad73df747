// Stand-in for Play Billing's BillingResult: a response code and its debug message.
package unnamed;

public final class BillingStatus {
    public int responseCode;
    public String debugMessage;

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public String toString() {
        return "Response Code: " + responseCode + ", Debug Message: " + debugMessage;
    }

    public static final class Builder {
        public int responseCode;
        public String debugMessage = "";

        public BillingStatus build() {
            BillingStatus result = new BillingStatus();
            result.responseCode = responseCode;
            result.debugMessage = debugMessage;
            return result;
        }
    }
}
