package com.hd.nicknamegenerator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.ProxyBillingActivity;
import com.hd.nicknamegenerator.ui.purchase.PurchaseActivity;
import com.hd.nicknamegenerator.ui.splash.SplashActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import unnamed.BillingConstants;
import unnamed.BillingManager;
import unnamed.BillingStatus;
import unnamed.DaggerAppComponent;
import unnamed.InAppBillingService;
import unnamed.MessageEvent;
import unnamed.PremiumEvent;
import unnamed.PurchaseRecord;
import unnamed.RemoveAdsEvent;
import unnamed.SkuInfo;

public class BillingTest extends AppTestCase {
    /**
     * PremiumEvent, RemoveAdsEvent and message strings land here in arrival order; the list is
     * compared as a whole.
     */
    public final List<Object> events = new ArrayList<>();
    /**
     * Every activity a test builds goes here, so closeAll can tear it down and none outlives its
     * test.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** Records how the purchase it started ended. */
    public static class RecordingPurchaseActivity extends PurchaseActivity {
        /**
         * This stays null until a failure is reported, so null after a click means no failure
         * arrived.
         */
        public BillingStatus failed;

        @Override
        public void onPurchaseFailed(BillingStatus result) {
            failed = result;
        }
    }

    @Subscribe
    public void onPremium(PremiumEvent event) {
        events.add(event);
    }

    @Subscribe
    public void onRemoveAds(RemoveAdsEvent event) {
        events.add(event);
    }

    @Subscribe
    public void onMessage(MessageEvent event) {
        events.add(event.message);
    }

    @After
    public void closeAll() {
        ShadowLooper.idleMainLooper(); // lets a debounced click's listener take taps again
        EventBus.getDefault().unregister(this);
        // Screens were set up to resumed, so they are paused and stopped before being destroyed.
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
    }

    private BillingManager manager() {
        // This is the same BillingManager the app's screens get from the component.
        return ((DaggerAppComponent) MyApplication.instance.appComponent).billingManagerProvider.get();
    }

    private <T extends PurchaseActivity> T purchaseScreen(Class<T> type, boolean onboarding) {
        // key_onboarding selects the mode: which plan is preselected, how plans are labelled and
        // the buy text.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra("key_onboarding", onboarding);
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        opened.add(c);
        return c.get();
    }

    /** Starts the splash screen and waits for its billing chain to load the SKU details. */
    private BillingManager startBilling() throws InterruptedException {
        opened.add(Robolectric.buildActivity(SplashActivity.class).setup());
        BillingManager manager = manager();
        // This polls for up to 200 × 25 ms = 5 s until all four SKUs are in, idling the looper so
        // callbacks posted there run.
        for (int i = 0; i < 200 && manager.skuDetails.size() < 4; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        Thread.sleep(50); // SkuDetailsLoadedEvent follows the last put
        ShadowLooper.idleMainLooper();
        return manager;
    }

    /** The texts with that id in the plan rows, in order, once the list is laid out. */
    private static List<String> texts(PurchaseActivity activity, int id) {
        List<String> texts = new ArrayList<>();
        // Without a measure and layout the RecyclerView has no children. At 720×1280 all four rows
        // are laid out.
        activity.rclItemPurchase.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        activity.rclItemPurchase.layout(0, 0, 720, 1280);
        for (int i = 0; i < activity.rclItemPurchase.getChildCount(); i++) {
            texts.add(((TextView) activity.rclItemPurchase.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    @Test
    public void splashChainLoadsTheCatalogAndTheOpenPurchaseScreenShowsIt() throws Exception {
        // This is opened before billing starts, so the later refresh can only come from
        // SkuDetailsLoadedEvent.
        PurchaseActivity screen = purchaseScreen(PurchaseActivity.class, false);
        assertEquals(0, screen.adapter.getItemCount());

        BillingManager manager = startBilling();
        // The keys are compared as a list, so skuDetails must keep the order of
        // BillingConstants.skus.
        assertEquals(BillingConstants.skus, new ArrayList<>(manager.skuDetails.keySet()));
        assertEquals("$4.99", manager.skuDetails.get("nickname_premium_3months").getPrice());
        assertTrue(manager.purchases.isEmpty());
        // Loading the details alone doesn't make billing ready.
        assertFalse(manager.isBillingReady());
        // SkuDetailsLoadedEvent made the screen refresh its plans
        assertEquals(4, screen.adapter.getItemCount());
        assertEquals(List.of("$1.99", "$4.99", "$8.99", "$14.99"), texts(screen, R.id.tvPrice));
    }

    @Test
    public void refusedBuyReachesOnPurchaseFailedAndTheScreenStays() throws Exception {
        BillingManager manager = startBilling();
        RecordingPurchaseActivity screen = purchaseScreen(RecordingPurchaseActivity.class, true);
        screen.tvBuy.performClick();
        ShadowLooper.idleMainLooper();

        // The refused buy arrives with the BILLING_UNAVAILABLE code.
        assertEquals(InAppBillingService.BILLING_UNAVAILABLE, screen.failed.responseCode);
        assertFalse(screen.isFinishing());
        // After the failure is delivered, the manager no longer holds this screen as its listener.
        assertNull(manager.listener);
        // Nothing was started, so no billing flow was launched.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(manager.isBillingReady());
    }

    @Test
    public void approvedPurchaseFailsVerificationAndLeavesTheUserUnpaid() throws Exception {
        BillingManager manager = startBilling();
        EventBus.getDefault().register(this);
        RecordingPurchaseActivity screen = purchaseScreen(RecordingPurchaseActivity.class, false);
        // This makes startActivity throw for an intent nothing resolves, so the proxy intent must
        // resolve.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true); // as a device does
        InAppBillingService.approveNextPurchase();
        screen.tvBuy.performClick();
        // No failure is reported when the click only starts the flow.
        assertNull(screen.failed);
        Intent proxy = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ProxyBillingActivity.class.getName(), proxy.getComponent().getClassName());
        // The purchase only completes once the started proxy intent is run as an activity.
        opened.add(Robolectric.buildActivity(ProxyBillingActivity.class, proxy).setup());
        ShadowLooper.idleMainLooper();

        // On a non-onboarding screen the preselected row is position 2, the third of monthly, 3
        // months, 6 months, yearly, so this is the plan bought.
        PurchaseRecord purchase = manager.purchases.get("nickname_premium_6months");
        assertFalse(manager.isValidPurchase(purchase));
        assertFalse(manager.isBillingReady());
        // the screen is still told of success, but no flag is set and no PremiumEvent posted
        assertEquals(List.of("UPDATE_PURCHASE"), events);
    }

    @Test
    public void plansArePreselectedByModeAndLabelledByPeriod() throws Exception {
        BillingManager manager = manager();
        // The details are filled directly, without the splash chain, so the screen finds all four
        // at creation.
        for (SkuInfo sku : new InAppBillingService().getSkuDetails("subs", BillingConstants.skus)) {
            manager.skuDetails.put(sku.getSku(), sku);
        }
        PurchaseActivity normal = purchaseScreen(PurchaseActivity.class, false);
        // Position 2 is "6 months" in the order checked on the next line.
        assertEquals(2, normal.adapter.selectedPosition);
        assertEquals(List.of("Monthly", "3 months", "6 months", "Yearly"), texts(normal, R.id.tvTime));
        assertTrue(normal.rclItemPurchase.getChildAt(2).findViewById(R.id.llItemPurchase).isSelected());
        assertEquals("Subscribe", normal.tvBuy.getText().toString());
        assertEquals(View.VISIBLE, normal.btnClose.getVisibility());
        assertEquals(View.GONE, normal.btnStartBasic.getVisibility());
        // retainAll on the keySet removes the other entries from the map itself.
        manager.skuDetails.keySet().retainAll(List.of("nickname_premium_yearly"));
        normal.refreshPurchases();
        // Once the preselected plan is gone, the selection falls back to position 0.
        assertEquals(0, normal.adapter.selectedPosition);
        normal.btnClose.performClick();
        assertTrue(normal.isFinishing());

        // A P1W period has no label, so this plan's row shows an empty time at 401.
        manager.skuDetails.put("nickname_premium_monthly", new SkuInfo("{productId:nickname_premium_monthly,subscriptionPeriod:P1W}"));
        ((DaggerAppComponent) MyApplication.instance.appComponent).dataManagerProvider.get().getConfig().setTrialDay(3);
        PurchaseActivity onboarding = purchaseScreen(PurchaseActivity.class, true);
        // Rows here are yearly, then monthly, so position 1 is the monthly plan.
        assertEquals(1, onboarding.adapter.selectedPosition);
        assertEquals(List.of("Yearly", ""), texts(onboarding, R.id.tvTime));
        assertEquals("Start your 3-day free trial", onboarding.tvBuy.getText().toString());
    }
}
