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

import androidx.appcompat.app.AlertController;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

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
import unnamed.ConfigManager;
import unnamed.DaggerAppComponent;
import unnamed.ExitClickListener;
import unnamed.InterstitialAdManager;
import unnamed.MainPageChangeListener;
import unnamed.MainPagerAdapter;
import unnamed.MainTabSelectedListener;
import unnamed.MessageEvent;
import unnamed.MessageHelper;
import unnamed.PurchaseHelper;
import unnamed.SmileySelectionListener;
import unnamed.StringDecoder;
import unnamed.UpdateClickListener;
import unnamed.UpdateLaterClickListener;
import unnamed.aj;
import unnamed.e0;
import unnamed.fo;
import unnamed.gj;
import unnamed.go;
import unnamed.io;
import unnamed.ki;
import unnamed.qi;
import unnamed.ri;
import unnamed.va;
import unnamed.vf;

public class MainActivity extends BaseActivity {
    public ConfigManager config;
    public PurchaseHelper purchaseHelper;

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

    public e0 exitDialog;
    public io adView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        //<editor-fold desc="Injection">
        DaggerAppComponent appComponent = (DaggerAppComponent) MyApplication.instance.appComponent;
        config = appComponent.configProvider.get();
        purchaseHelper = appComponent.purchaseHelperProvider.get();
        MessageHelper messageHelper = appComponent.messageHelperProvider.get();
        //</editor-fold>

        btnRemoveAds.setVisibility(purchaseHelper.isPurchased() ? View.GONE : View.VISIBLE);

        ri updateFromGooglePlay = new ri(this);
        updateFromGooglePlay.d = gj.GOOGLE_PLAY;
        updateFromGooglePlay.h = "Update available!";
        updateFromGooglePlay.i = "Please update new version!";
        updateFromGooglePlay.m = "Update not available";
        updateFromGooglePlay.n = "No update available. Check for updates again later!";
        updateFromGooglePlay.k = "Update";
        updateFromGooglePlay.q = new UpdateClickListener(this);
        updateFromGooglePlay.j = "Later";
        updateFromGooglePlay.r = new UpdateLaterClickListener(this);
        updateFromGooglePlay.l = null;
        updateFromGooglePlay.o = R.mipmap.ic_launcher;
        updateFromGooglePlay.v = Boolean.FALSE;
        // start the store version check
        (updateFromGooglePlay.p = new aj(updateFromGooglePlay.a, Boolean.FALSE, updateFromGooglePlay.d, null,
                new qi(updateFromGooglePlay))).execute();

        //<editor-fold desc="TabLayout">
        ArrayList<va> fragmentList = new ArrayList<>();
        fragmentList.add(HomeFragment.newInstance());
        fragmentList.add(TrendFragment.newInstance());

        MainPagerAdapter adapter = new MainPagerAdapter(q(), fragmentList);
        viewPager.setAdapter(adapter);
        // With a limit equal to the page count, both pages stay alive while switching tabs, so the
        // home page keeps its state.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        viewPager.b(new MainPageChangeListener(this));

        // register the tab selection listener only once
        MainTabSelectedListener tabSelectedListener = new MainTabSelectedListener(this);
        // The check keeps a second add of an equal listener out; since a new instance is made each
        // time, this relies on how that listener defines equality.
        if (!tabLayout.F.contains(tabSelectedListener)) {
            tabLayout.F.add(tabSelectedListener);
        }
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setupWithViewPager(viewPager);

        final String[] tabNames = {"Home", "Trend"};
        final Integer[] tabIcons = {R.drawable.selector_tab_home, R.drawable.selector_tab_trend};

        // tabNames and tabIcons are indexed by page position, so they must have at least as many
        // entries as fragmentList.
        for (int i = 0; i < fragmentList.size(); i++) {
            LinearLayout tabLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.layout_tab, this.tabLayout, false);
            ((ImageView) tabLayout.findViewById(R.id.icon_tab)).setImageResource(tabIcons[i]);
            // attach the custom view to the tab and refresh it
            TabLayout.f tab = this.tabLayout.h(i);
            tab.e = tabLayout;
            // Refreshes the tab so the custom view set just above is shown.
            tab.b();
            ((TextView) tabLayout.findViewById(R.id.tvTab)).setText(tabNames[i]);
        }
        //</editor-fold>

        if (!purchaseHelper.isPurchased() && config.getOpenCount() == 2 && config.getConfig().isShowIAP()) {
            startActivity(new Intent(this, PurchaseActivity.class));
            config.onPurchaseShown();
        }

        loadBanner();
    }

    public final void loadBanner() {
        // A banner loads only for users who have not bought, when vf.H() holds and the config
        // enables banners.
        if (!purchaseHelper.isPurchased() && vf.H() && config.getConfig().isShowBanner()) {
            final LinearLayout layoutAds = this.layoutNativeAds;
            final io bannerAdView = new io(this);

            Display mDisplay = getWindowManager().getDefaultDisplay();
            DisplayMetrics metrics = new DisplayMetrics();
            mDisplay.getMetrics(metrics);

            // The ad size is given in dp, so pixels are divided by density: 1080 px at density 3.0
            // gives 360.
            int width = (int) (metrics.widthPixels / metrics.density);
            bannerAdView.setAdSize(go.a(this, width));
            bannerAdView.setAdUnitId(StringDecoder.decode("QNBoDqHi7+LL8Bm4+5JFrKDwLZd5/k12py7VRqadS3t1prMc2pkSZ4Cxnqza31tQ4ij"));
            bannerAdView.setAdListener(new BannerAdListener(bannerAdView, layoutAds));

            bannerAdView.b(new fo.a().a());
            // Kept so onDestroy can release the banner.
            this.adView = bannerAdView;
        }
    }

    @Override
    public void onBackPressed() {
        // No exit dialog is built while the activity is already closing.
        if (isFinishing())
            return;

        final boolean smileRated = config.isRated();
        final String title = getResources().getString(R.string.title_exit_app);
        final String smileMessage = getResources().getString(R.string.recommend_rate_app);
        final String mess = getResources().getString(R.string.message_exit_app);
        final String ok = getResources().getString(R.string.exit);
        final String cancel = getResources().getString(R.string.cancel);

        e0.a builder = new e0.a(this);
        builder.a.f = title;
        builder.a.c = R.drawable.icon_app;
        builder.a.o = false;
        builder.a.i = ok;
        builder.a.j = new ExitClickListener(this);
        builder.a.k = cancel;
        builder.a.l = null;
        // Users who have not rated see the rate prompt; rated users see the plain exit message.
        if (!smileRated) {
            builder.a.h = smileMessage;
        } else {
            builder.a.h = mess;
        }

        exitDialog = builder.a();
        // For users who have not rated, the smiley rating view replaces the dialog's content, with
        // no spacing around it.
        if (!config.isRated()) {
            final e0 exitDialog = this.exitDialog;
            View contentView = LayoutInflater.from(this).inflate(R.layout.content_exit_dialog, null);
            ((SmileRating) contentView.findViewById(R.id.smileRating)).setOnSmileySelectionListener(new SmileySelectionListener(this));
            // use the rating view as the dialog's content
            AlertController alertController = exitDialog.d;
            alertController.h = contentView;
            alertController.i = 0;
            alertController.n = false;
        }

        // Checked again because the activity may start finishing while the dialog is being built.
        if (!isFinishing()) {
            exitDialog.show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing a showing dialog here keeps it from outliving its window.
        if (exitDialog != null && exitDialog.isShowing()) {
            exitDialog.dismiss();
        }
        if (adView != null) {
            adView.a();
        }
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);

        if (event.message.equals("UPDATE_PURCHASE")) {
            if (purchaseHelper.isPurchased()) {
                layoutNativeAds.setVisibility(View.GONE);
                btnRemoveAds.setVisibility(View.GONE);
            } else {
                btnRemoveAds.setVisibility(View.VISIBLE);
                // A hidden ad area means no banner is showing, so one is loaded; a banner already
                // visible is left as it is.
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
                ki.a(this);
                // Users who have not bought, with interstitials enabled, see an ad first, and the
                // favorites screen opens from its callback; return avoids opening it twice.
                if (!purchaseHelper.isPurchased()
                        && config.getConfig().isShowInterstitial()) {
                    InterstitialAdManager.getInstance().show(() -> vf.W(FavoriteActivity.class));
                    return;
                } else {
                    target = FavoriteActivity.class;
                }
                break;
            default:
                return;
        }
        vf.W(target);
    }
}
