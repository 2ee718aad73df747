/*
 * Runs the main screen. It takes the data manager and billing manager from the application's
 * Dagger component and starts a Play Store update check. It sets up a two-page ViewPager (home and
 * trend) with custom tab views, and may open the purchase screen, then requests a banner ad.
 * Wherever isBillingReady() is true, the remove-ads button and the ads are kept hidden, and an
 * UPDATE_PURCHASE event re-applies that choice. Back presses build an exit dialog, which also asks
 * for a smiley rating until the app is rated. Clicks on the remove-ads and favorite buttons are
 * routed through onViewClicked.
 */
package com.hd.nicknamegenerator.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.github.javiersantos.appupdater.AppUpdater;
import com.github.javiersantos.appupdater.enums.UpdateFrom;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;
import com.hd.nicknamegenerator.MyApplication;
import com.hd.nicknamegenerator.R;
import com.hd.nicknamegenerator.ui.favorite.FavoriteActivity;
import com.hd.nicknamegenerator.ui.home.HomeFragment;
import com.hd.nicknamegenerator.ui.purchase.PurchaseActivity;
import com.hd.nicknamegenerator.ui.trend.TrendFragment;
import com.hsalf.smilerating.SmileRating;

import java.util.ArrayList;

import unnamed.BannerAdListener;
import unnamed.BaseActivity;
import unnamed.BillingManager;
import unnamed.DaggerAppComponent;
import unnamed.DataManager;
import unnamed.ExitClickListener;
import unnamed.InterstitialManager;
import unnamed.MainPageChangeListener;
import unnamed.MainPagerAdapter;
import unnamed.MainTabSelectedListener;
import unnamed.MessageEvent;
import unnamed.SmileySelectionListener;
import unnamed.StringDecoder;
import unnamed.UpdateClickListener;
import unnamed.UpdateLaterClickListener;

public class MainActivity extends BaseActivity {
    /**
     * Configuration and open-count store; read for the purchase screen, banner, interstitial and
     * rating decisions.
     */
    public DataManager config;
    /**
     * Its isBillingReady() state decides whether any ad or the remove-ads button is shown.
     */
    public BillingManager purchaseHelper;

    @BindView(R.id.layoutMain)
    public LinearLayout layoutMain;
    @BindView(R.id.layoutNativeAds)
    public LinearLayout layoutNativeAds;
    @BindView(R.id.btnRemoveAds)
    public View btnRemoveAds;
    @BindView(R.id.viewPager)
    public ViewPager viewPager;
    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;

    /**
     * Kept so onDestroy can dismiss a dialog that is still showing. Each back press replaces it
     * with a new dialog.
     */
    public AlertDialog exitDialog;
    /**
     * Holds the most recent banner so it can be destroyed when replaced or when the activity is
     * destroyed.
     */
    public AdView adView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        //<editor-fold desc="Injection">
        DaggerAppComponent appComponent = (DaggerAppComponent) MyApplication.instance.appComponent;
        config = appComponent.dataManagerProvider.get();
        purchaseHelper = appComponent.billingManagerProvider.get();
        //</editor-fold>

        btnRemoveAds.setVisibility(purchaseHelper.isBillingReady() ? View.GONE : View.VISIBLE);

        // The updater is fully configured before start() runs the check.
        AppUpdater updateFromGooglePlay = new AppUpdater(this);
        updateFromGooglePlay.setUpdateFrom(UpdateFrom.GOOGLE_PLAY);
        updateFromGooglePlay.setTitleOnUpdateAvailable("Update available!");
        updateFromGooglePlay.setContentOnUpdateAvailable("Please update new version!");
        updateFromGooglePlay.setTitleOnUpdateNotAvailable("Update not available");
        updateFromGooglePlay.setContentOnUpdateNotAvailable("No update available. Check for updates again later!");
        updateFromGooglePlay.setButtonUpdate("Update");
        updateFromGooglePlay.setButtonUpdateClickListener(new UpdateClickListener(this));
        updateFromGooglePlay.setButtonDismiss("Later");
        updateFromGooglePlay.setButtonDismissClickListener(new UpdateLaterClickListener(this));
        updateFromGooglePlay.setButtonDoNotShowAgain(null);
        updateFromGooglePlay.setIcon(R.mipmap.ic_launcher);
        // With false, no dialog is shown when the installed version is already current.
        updateFromGooglePlay.showAppUpdated(Boolean.FALSE);
        // start the store version check
        updateFromGooglePlay.start();

        //<editor-fold desc="TabLayout">
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        // List order is page order (0 is home, 1 is trend). The tabNames and tabIcons arrays below
        // are indexed in the same order.
        fragmentList.add(HomeFragment.newInstance());
        fragmentList.add(TrendFragment.newInstance());

        MainPagerAdapter adapter = new MainPagerAdapter(getSupportFragmentManager(), fragmentList);
        viewPager.setAdapter(adapter);
        // A limit equal to the page count keeps both fragments alive while the other page is
        // shown.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        viewPager.addOnPageChangeListener(new MainPageChangeListener(this));

        // register the tab selection listener only once
        MainTabSelectedListener tabSelectedListener = new MainTabSelectedListener(this);
        tabLayout.addOnTabSelectedListener(tabSelectedListener);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        // This creates the tabs from the pager adapter, so it must run before the loop below calls
        // getTabAt, which would otherwise return null.
        tabLayout.setupWithViewPager(viewPager);

        final String[] tabNames = {"Home", "Trend"};
        final Integer[] tabIcons = {R.drawable.selector_tab_home, R.drawable.selector_tab_trend};

        // tabNames and tabIcons must each hold at least fragmentList.size() entries, or the loop
        // throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < fragmentList.size(); i++) {
            // This local shadows the field: the local is the inflated custom tab view, and
            // this.tabLayout is the TabLayout. Passing false for attachToRoot leaves attaching to
            // setCustomView.
            LinearLayout tabLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.layout_tab, this.tabLayout, false);
            ((ImageView) tabLayout.findViewById(R.id.icon_tab)).setImageResource(tabIcons[i]);
            // attach the custom view to the tab and refresh it
            TabLayout.Tab tab = this.tabLayout.getTabAt(i);
            // setCustomView also refreshes the tab so the custom view is shown.
            tab.setCustomView(tabLayout);
            ((TextView) tabLayout.findViewById(R.id.tvTab)).setText(tabNames[i]);
        }
        //</editor-fold>

        if (!purchaseHelper.isBillingReady() && config.getOpenCount() == 2 && config.getConfig().isShowIAP()) {
            // Opens the purchase screen only for a user without billing ready, when the stored
            // open count is exactly 2 and the configuration allows in-app purchase.
            // config.onPurchaseShown() then records that it was shown.
            startActivity(new Intent(this, PurchaseActivity.class));
            config.onPurchaseShown();
        }

        // Runs last, after all views are bound and set up.
        loadBanner();
    }

    public final void loadBanner() {
        // A banner loads only for users who have not bought, when the network is up and the config
        // enables banners.
        if (!purchaseHelper.isBillingReady() && NetworkUtils.isConnected() && config.getConfig().isShowBanner()) {
            // loadBanner is also called from onMessageEvent, so the checks and the replacement of
            // the previous banner must hold on repeated calls.
            final LinearLayout layoutAds = this.layoutNativeAds;
            final AdView bannerAdView = new AdView(this);

            Display mDisplay = getWindowManager().getDefaultDisplay();
            DisplayMetrics metrics = new DisplayMetrics();
            mDisplay.getMetrics(metrics);

            // Converts pixels to dp for the adaptive size, so a 1080-pixel-wide screen at density
            // 3.0 gives a width of 360.
            int width = (int) (metrics.widthPixels / metrics.density);
            bannerAdView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, width));
            bannerAdView.setAdUnitId(StringDecoder.decode("QNBoDqHi7+LL8Bm4+5JFrKDwLZd5/k12py7VRqadS3t1prMc2pkSZ4Cxnqza31tQ4ij"));
            // The listener gets both the banner and the container; adding the banner to
            // layoutNativeAds is left to it.
            bannerAdView.setAdListener(new BannerAdListener(bannerAdView, layoutAds));

            bannerAdView.loadAd(new AdRequest.Builder().build());
            // Kept so onDestroy can release the banner; one loaded before it is released now.
            if (this.adView != null) {
                this.adView.destroy();
            }
            this.adView = bannerAdView;
        }
    }

    @Override
    public void onBackPressed() {
        // No exit dialog is built for an activity that is already finishing.
        if (isFinishing())
            return;

        final boolean smileRated = config.isRated();
        final String title = getResources().getString(R.string.title_exit_app);
        final String smileMessage = getResources().getString(R.string.recommend_rate_app);
        final String mess = getResources().getString(R.string.message_exit_app);
        final String ok = getResources().getString(R.string.exit);
        final String cancel = getResources().getString(R.string.cancel);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title);
        builder.setIcon(R.drawable.icon_app);
        // With cancelable false, the back key and outside touches do not close the dialog; only
        // its buttons do.
        builder.setCancelable(false);
        builder.setPositiveButton(ok, new ExitClickListener(this));
        // A null listener still closes the dialog, so Cancel simply returns to the app.
        builder.setNegativeButton(cancel, null);
        if (!smileRated) {
            builder.setMessage(smileMessage);
        } else {
            builder.setMessage(mess);
        }

        exitDialog = builder.create();
        // Until the app is rated, the smiley rating view is added below the rating-prompt message
        // set above.
        if (!config.isRated()) {
            final AlertDialog exitDialog = this.exitDialog;
            View contentView = LayoutInflater.from(this).inflate(R.layout.content_exit_dialog, null);
            ((SmileRating) contentView.findViewById(R.id.smileRating)).setOnSmileySelectionListener(new SmileySelectionListener(this));
            // use the rating view as the dialog's content
            exitDialog.setView(contentView);
        }

        // Checked again before show(), since showing a dialog for an activity that has finished
        // fails with a window token error.
        if (!isFinishing()) {
            exitDialog.show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (exitDialog != null && exitDialog.isShowing()) {
            exitDialog.dismiss();
        }
        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);

        if (event.message.equals("UPDATE_PURCHASE")) {
            if (purchaseHelper.isBillingReady()) {
                layoutNativeAds.setVisibility(View.GONE);
                btnRemoveAds.setVisibility(View.GONE);
            } else {
                btnRemoveAds.setVisibility(View.VISIBLE);
                // A new banner is requested only while the ad container is GONE, meaning none is
                // shown.
                if (layoutNativeAds.getVisibility() == View.GONE) {
                    loadBanner();
                }
            }
        }
    }

    @OnClick({R.id.btnRemoveAds, R.id.btnFavorite})
    public void onViewClicked(View view) {
        Class target;
        switch (view.getId()) {
            case R.id.btnRemoveAds:
                target = PurchaseActivity.class;
                break;
            case R.id.btnFavorite:
                KeyboardUtils.hideSoftInput(this);
                if (!purchaseHelper.isBillingReady()
                        && config.getConfig().isShowInterstitial()) {
                    // While ads are allowed, favorites opens from the interstitial's callback. The
                    // return skips the direct start at the end of the method.
                    InterstitialManager.getInstance().showInterstitial(() -> ActivityUtils.startActivity(FavoriteActivity.class));
                    return;
                } else {
                    target = FavoriteActivity.class;
                }
                break;
            default:
                return;
        }
        ActivityUtils.startActivity(target);
    }
}
