// Stand-in for Play Billing's AcknowledgePurchaseParams; the constructor argument is the builder's unused marker.
package unnamed;

public final class AcknowledgeParams {
    public String purchaseToken;

    public AcknowledgeParams(Object marker) {
    }
}
