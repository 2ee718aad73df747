package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The plans the purchase screen offers: a short choice while onboarding, all of them otherwise.
 */
public final class SkuConstants {
    /**
     * Only these two plans are offered while onboarding; every other screen offers DEFAULT_SKUS.
     */
    public static final List<String> ONBOARDING_SKUS = Arrays.asList("nickname_premium_monthly", "nickname_premium_yearly");
    /**
     * This is the same list object as BillingConstants.skus, not a copy.
     */
    public static final List<String> DEFAULT_SKUS = BillingConstants.skus;
}
