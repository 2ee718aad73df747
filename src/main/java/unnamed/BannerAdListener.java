package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

/**
 * Shows the banner's area once the banner has loaded, and hides it when the banner fails.
 */
public class BannerAdListener extends AdListener {
    public final AdView adView;
    public final LinearLayout layoutAds;

    public BannerAdListener(AdView adView, LinearLayout layoutAds) {
        this.adView = adView;
        this.layoutAds = layoutAds;
    }

    @Override
    public void onAdLoaded() {
        // Drops any earlier child so the area holds only this banner.
        layoutAds.removeAllViews();
        layoutAds.addView(adView);
        layoutAds.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // A failed banner leaves no empty space on screen.
        layoutAds.setVisibility(View.GONE);
    }
}
