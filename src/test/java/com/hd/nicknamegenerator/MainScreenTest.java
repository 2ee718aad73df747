package com.hd.nicknamegenerator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.ads.InterstitialAd;
import com.hd.nicknamegenerator.data.network.response.Config;
import com.hd.nicknamegenerator.ui.customize.CustomizeActivity;
import com.hd.nicknamegenerator.ui.favorite.FavoriteActivity;
import com.hd.nicknamegenerator.ui.main.MainActivity;
import com.hd.nicknamegenerator.ui.purchase.PurchaseActivity;
import com.hsalf.smilerating.SmileRating;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.DaggerAppComponent;
import unnamed.DataManager;
import unnamed.InterstitialManager;
import unnamed.MessageEvent;

/**
 * Drives the main, favorite and customize screens through Robolectric. Every screen is opened via
 * open() so teardown can destroy it.
 */
public class MainScreenTest extends AppTestCase {
    private static final String STORE_PAGE = "market://details?id=com.hd.nicknamegenerator";
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @After
    public void closeScreens() {
        ShadowLooper.idleMainLooper(); // ButterKnife's debounce is re-enabled from the looper
        // Destroy every screen opened in the test so none stays alive or subscribed into the next
        // test.
        for (ActivityController<?> screen : screens) screen.destroy();
        // Without this, a store version set by one test would make the update dialog appear in
        // later tests.
        System.clearProperty("appupdater.latestVersion");
        // InterstitialManager is a singleton, so a fake ad assigned in a test would otherwise
        // outlive that test.
        InterstitialManager.getInstance().interstitialAd = null;
    }

    /**
     * setup() runs create, start and resume. The controller is kept so closeScreens can destroy
     * it.
     */
    private <T extends Activity> T open(Class<T> type) {
        ActivityController<T> screen = Robolectric.buildActivity(type).setup();
        screens.add(screen);
        return screen.get();
    }

    private static DataManager data() {
        // This is the DataManager the app's component hands to the screens, so config and counts
        // set here are what they read.
        return ((DaggerAppComponent) MyApplication.instance.appComponent).dataManagerProvider.get();
    }

    /**
     * Each call removes one started intent. Null means nothing more was started.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static AlertDialog latestDialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * commit() writes synchronously, so the flag is stored before the next screen reads it.
     */
    private static void recordPurchase(boolean bought) {
        RuntimeEnvironment.getApplication().getSharedPreferences("iab_preferences", Context.MODE_PRIVATE)
                .edit().putBoolean("key_remove_ads", bought).commit();
    }

    private static void click(View view) {
        // performClick alone leaves posted work pending. Idling the main looper runs it before the
        // assertions.
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void tabsFollowThePagesAndThePurchaseScreenOpensOnceAtTheSecondOpenForUnpaidUsers() {
        data().setConfig(Config.newBuilder().isShowIAP(true).build());
        // Two increments put the open count at the second open, where unpaid users get the
        // purchase screen.
        data().increaseOpenCount();
        data().increaseOpenCount();
        // A paid user at that same count starts nothing.
        recordPurchase(true);
        open(MainActivity.class);
        assertNull(nextStarted());

        recordPurchase(false);
        MainActivity main = open(MainActivity.class);
        assertEquals(PurchaseActivity.class.getName(), nextStarted().getComponent().getClassName());
        // A further open without another increment must not start the purchase screen again.
        open(MainActivity.class);
        assertNull(nextStarted());

        assertEquals("Home", ((TextView) main.tabLayout.getTabAt(0).getCustomView().findViewById(R.id.tvTab)).getText().toString());
        main.tabLayout.getTabAt(1).select();
        assertEquals(1, main.viewPager.getCurrentItem());
        main.viewPager.setCurrentItem(0);
        assertTrue(main.tabLayout.getTabAt(0).isSelected());
    }

    @Test
    public void exitDialogAsksForARatingUntilOneIsChosenThenShowsThePlainMessage() {
        MainActivity main = open(MainActivity.class);
        // While no rating is recorded, the exit dialog carries the smiley rating.
        main.onBackPressed();
        AlertDialog rate = latestDialog();
        assertTrue(rate.isShowing());
        assertEquals("Exit", ((TextView) rate.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals(main.getString(R.string.recommend_rate_app), ((TextView) rate.findViewById(android.R.id.message)).getText().toString());
        SmileRating smileys = rate.findViewById(R.id.smileRating);

        // a poor rating is remembered and opens nothing; a good one opens the store page
        smileys.getChildAt(SmileRating.BAD).performClick();
        assertTrue(data().isRated());
        assertNull(nextStarted());
        // Only a good rating opens the store page.
        smileys.getChildAt(SmileRating.GREAT).performClick();
        assertEquals(STORE_PAGE, nextStarted().getDataString());

        // The negative button closes the dialog but keeps the screen open.
        click(rate.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertFalse(rate.isShowing());
        assertFalse(main.isFinishing());

        // The BAD click recorded a rating, so this time only the plain exit message is shown.
        main.onBackPressed();
        AlertDialog plain = latestDialog();
        assertEquals(main.getString(R.string.message_exit_app), ((TextView) plain.findViewById(android.R.id.message)).getText().toString());
        assertNull(plain.findViewById(R.id.smileRating));
        click(plain.getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(main.isFinishing());
    }

    @Test
    public void updateDialogShowsOnlyForANewerStoreVersionAndUpdateOpensTheStorePage() {
        // The test expects a store version of 1.0 not to count as newer, so no dialog appears.
        System.setProperty("appupdater.latestVersion", "1.0");
        open(MainActivity.class);
        assertNull(latestDialog());

        System.setProperty("appupdater.latestVersion", "2.0");
        open(MainActivity.class);
        AlertDialog update = latestDialog();
        assertTrue(update.isShowing());
        assertEquals("Update available!", ((TextView) update.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        click(update.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(STORE_PAGE, nextStarted().getDataString());
    }

    @Test
    public void adsAndRemoveAdsFollowTheRecordedPurchaseOnEveryScreen() {
        // Banner and native ads are switched on in config so that only the purchase flag decides
        // what shows.
        data().setConfig(Config.newBuilder().isShowBanner(true).isShowNative(true).build());
        recordPurchase(true);
        MainActivity main = open(MainActivity.class);
        FavoriteActivity favorite = open(FavoriteActivity.class);
        CustomizeActivity customize = open(CustomizeActivity.class);
        View[][] adViews = {{main.layoutNativeAds, main.btnRemoveAds},
                {favorite.layoutNativeAds, favorite.btnRemoveAds}, {customize.layoutNativeAds, customize.btnRemoveAds}};
        for (View[] views : adViews) {
            assertEquals(View.GONE, views[0].getVisibility());
            assertEquals(View.GONE, views[1].getVisibility());
        }

        recordPurchase(false);
        // Screens react to this event by re-reading the flag, without being recreated.
        EventBus.getDefault().post(new MessageEvent("UPDATE_PURCHASE", null));
        for (View[] views : adViews) {
            assertEquals(View.VISIBLE, views[0].getVisibility());
            // The native ad container must be filled, not just made visible.
            assertTrue(((ViewGroup) views[0]).getChildCount() > 0);
            assertEquals(View.VISIBLE, views[1].getVisibility());
            // Every screen's remove-ads button leads to the purchase screen.
            click(views[1]);
            assertEquals(PurchaseActivity.class.getName(), nextStarted().getComponent().getClassName());
        }

        recordPurchase(true);
        EventBus.getDefault().post(new MessageEvent("UPDATE_PURCHASE", null));
        for (View[] views : adViews) {
            assertEquals(View.GONE, views[0].getVisibility());
            assertEquals(View.GONE, views[1].getVisibility());
        }
    }

    @Test
    public void interstitialShowsBeforeFavoritesOnlyForUnpaidUsers() {
        data().setConfig(Config.newBuilder().isShowInterstitial(true).build());
        int[] shown = {0};
        InterstitialManager ads = InterstitialManager.getInstance();
        ads.loadAd(RuntimeEnvironment.getApplication());
        InterstitialAd loaded = ads.interstitialAd;
        // The fake always reports a loaded ad and counts show calls before forwarding them to the
        // real ad.
        ads.interstitialAd = new InterstitialAd(RuntimeEnvironment.getApplication()) {
            @Override
            public boolean isLoaded() {
                return true;
            }

            @Override
            public void show() {
                shown[0]++;
                loaded.show();
            }
        };
        MainActivity main = open(MainActivity.class);
        click(main.findViewById(R.id.btnFavorite));
        assertEquals(1, shown[0]);
        // After the interstitial, the favorites screen still opens.
        assertEquals(FavoriteActivity.class.getName(), nextStarted().getComponent().getClassName());

        recordPurchase(true);
        // A paid user skips the interstitial, so the count stays at 1, but still reaches
        // favorites.
        click(main.findViewById(R.id.btnFavorite));
        assertEquals(1, shown[0]);
        assertEquals(FavoriteActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
