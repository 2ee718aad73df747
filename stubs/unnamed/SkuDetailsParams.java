// Stand-in for Play Billing's SkuDetailsParams: which SKUs of which type to look up.
package unnamed;

import java.util.List;

public final class SkuDetailsParams {
    public String skuType;
    public List<String> skusList;
}
