package unnamed;

import java.util.List;
import java.util.function.Function;

/**
 * What the BillingManager sells and how it checks purchases: the store's public key, the SKUs,
 * which SKUs only remove ads, and whether to log.
 */
public final class IabConfig {
    public final String publicKey;
    public final List<String> skus;
    public final List<String> subs;
    /**
     * Given a SKU, tells whether buying it only removes ads.
     */
    public final Function<String, Boolean> removeAdsSkus;
    public final boolean debug;

    public IabConfig(String publicKey, List<String> skus, List<String> subs, Function<String, Boolean> removeAdsSkus,
                     boolean debug, ConstructorMarker marker) {
        this.publicKey = publicKey;
        this.skus = skus;
        this.subs = subs;
        this.removeAdsSkus = removeAdsSkus;
        this.debug = debug;
    }

    @Override
    public String toString() {
        // publicKey is left out of the string.
        return "IabConfig(skus=" + skus + ", subs=" + subs + ", debug=" + debug + ")";
    }
}
