// Stand-in for Play Billing's BillingFlowParams; the constructor argument is the builder's unused marker.
package unnamed;

import java.util.ArrayList;

public final class PurchaseFlowParams {
    public ArrayList<SkuInfo> skuDetailsList;
    public String oldSku;
    public String oldSkuPurchaseToken;
    public String accountId;
    public String obfuscatedProfileId;
    public int prorationMode;
    public boolean vrPurchaseFlow;
    public boolean hasSkuPackageName;

    public PurchaseFlowParams(Object marker) {
    }
}
