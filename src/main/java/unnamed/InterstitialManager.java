package unnamed;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.hd.nicknamegenerator.MyApplication;

/**
 * Keeps one interstitial ad loaded. showInterstitial shows it and runs the given action when it
 * closes, or runs the action at once when no ad is ready.
 */
public final class InterstitialManager {
    /**
     * Created on first getInstance and shared from then on.
     */
    private static InterstitialManager instance;

    public InterstitialAd interstitialAd;
    public Runnable onClosed;

    public static synchronized InterstitialManager getInstance() {
        if (instance == null) {
            instance = new InterstitialManager();
        }
        return instance;
    }

    public void loadAd(Context context) {
        // Each call replaces the ad and its listener. An earlier ad is dropped.
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(MyApplication.instance.configProvider.getConfig().getAdmobInstertitialId());
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Cleared before running so the action runs once, even if the ad closes again.
                Runnable action = onClosed;
                onClosed = null;
                // load the next one while the screen the action opens comes up
                interstitialAd.loadAd(new AdRequest.Builder().build());
                if (action != null) {
                    action.run();
                }
            }
        });
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public void showInterstitial(Runnable onClosed) {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            // A second call before the ad closes replaces the first action, which then never runs.
            this.onClosed = onClosed;
            interstitialAd.show();
        } else {
            // Runs at once on the caller's thread. onClosed must not be null on this path.
            onClosed.run();
        }
    }
}
