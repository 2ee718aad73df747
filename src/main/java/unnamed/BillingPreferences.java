package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The stored purchase flags: premium bought, or ads removed.
 */
public final class BillingPreferences {
    public final SharedPreferences prefs;

    public BillingPreferences(Context context) {
        this.prefs = context.getSharedPreferences("iab_preferences", Context.MODE_PRIVATE);
    }

    public boolean isPurchased() {
        // Either flag counts. Missing keys read as false, so a fresh install is not purchased.
        return prefs.getBoolean("key_premium", false) || prefs.getBoolean("key_remove_ads", false);
    }
}
