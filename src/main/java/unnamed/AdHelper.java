package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Puts a native ad into a screen's ad area.
 */
public final class AdHelper {

    /**
     * Replaces whatever the container holds with a headline view and makes the container visible.
     */
    public static NativeAd loadNativeAd(Activity activity, ViewGroup container) {
        NativeAd nativeAd = new NativeAdImpl();
        TextView adView = new TextView(activity);
        adView.setText(nativeAd.getHeadline());
        adView.setGravity(Gravity.CENTER);
        adView.setBackgroundColor(Color.parseColor("#B3E5FC"));
        adView.setTextColor(Color.BLACK);
        // At least 60dp tall, e.g. 180px at density 3.
        adView.setMinHeight((int) (60 * activity.getResources().getDisplayMetrics().density));
        // Cleared first so repeated calls leave exactly one ad view.
        container.removeAllViews();
        container.addView(adView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        container.setVisibility(View.VISIBLE);
        return nativeAd;
    }
}
