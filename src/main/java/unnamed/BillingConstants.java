package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * Every SKU the app sells; the BillingManager loads their details from the store.
 */
public final class BillingConstants {
    /**
     * Each entry must match a product ID in the store exactly.
     */
    public static final List<String> skus = Arrays.asList("nickname_premium_monthly", "nickname_premium_3months",
            "nickname_premium_6months", "nickname_premium_yearly");
}
