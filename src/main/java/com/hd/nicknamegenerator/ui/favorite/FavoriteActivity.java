/*
 * Shows the saved favourite nicknames in a list and, while `purchaseState.isBillingReady()` is
 * false, a native ad and a remove-ads button. `initView` gets the `DataManager` and
 * `BillingManager` from the application component and fills the list through `FavoriteAdapter`. It
 * then calls `loadNativeAds`. It reads the bound view fields, so those must be bound before it
 * runs. `onMessageEvent` re-checks ad visibility when an `"UPDATE_PURCHASE"` event arrives, and
 * `onDestroy` releases any ad that was loaded.
 */
package com.hd.nicknamegenerator.ui.favorite;

import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.hd.nicknamegenerator.MyApplication;
import com.hd.nicknamegenerator.R;
import com.hd.nicknamegenerator.ui.purchase.PurchaseActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import unnamed.AdHelper;
import unnamed.AdUtils;
import unnamed.BaseActivity;
import unnamed.BillingManager;
import unnamed.DaggerAppComponent;
import unnamed.DataManager;
import unnamed.MessageEvent;
import unnamed.NativeAd;
import unnamed.NativeAdImpl;

public class FavoriteActivity extends BaseActivity {

    @BindView(R.id.rclv)
    public RecyclerView rclv;
    @BindView(R.id.tvNoData)
    public TextView tvNoData;
    @BindView(R.id.layoutNativeAds)
    public LinearLayout layoutNativeAds;
    @BindView(R.id.btnRemoveAds)
    public View btnRemoveAds;

    /**
     * Set in `initView`. It supplies the favourites and the remote config flags that decide
     * whether ads show.
     */
    public DataManager appData;
    /**
     * When `isBillingReady()` returns true, every ad-related view in this screen stays hidden.
     */
    public BillingManager purchaseState;

    /**
     * Stays null unless `loadNativeAds` passed all of its checks, and `onDestroy` relies on that
     * null to skip cleanup.
     */
    public NativeAd nativeAd;

    @Override
    public int getLayoutId() {
        return R.layout.activity_favorite;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The cast gives direct access to the provider fields, and it throws `ClassCastException`
        // if the application holds a different component type.
        DaggerAppComponent component = (DaggerAppComponent) MyApplication.instance.appComponent;

        appData = component.dataManagerProvider.get();
        purchaseState = component.billingManagerProvider.get();

        btnRemoveAds.setVisibility(purchaseState.isBillingReady() ? View.GONE : View.VISIBLE);

        // The values are copied into a new list because `Collections.reverse` needs a mutable
        // `List`. The adapter later removes rows from this copy, not from the stored favourites.
        Collection<String> listKeyword = appData.getFavorites().items.values();

        List<String> listData = new ArrayList<>(listKeyword);
        // Reversal puts the last value in the favourites' iteration order at the top of the list.
        Collections.reverse(listData);

        FavoriteAdapter adapter = new FavoriteAdapter(this, listData, appData);
        rclv.setAdapter(adapter);
        // Show no data text view
        if (listData.size() <= 0) {
            // This is the only place `tvNoData` is made visible. Deleting the last row later does
            // not show it.
            tvNoData.setVisibility(View.VISIBLE);
        }

        loadNativeAds();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (nativeAd != null) {
            // The cast reaches the underlying delegate. A `RemoteException` from `destroy` is
            // logged rather than rethrown, so activity teardown is not interrupted.
            NativeAdImpl nativeAdImpl = (NativeAdImpl) nativeAd;
            try {
                nativeAdImpl.delegate.destroy();
            } catch (RemoteException e) {
                AdUtils.logError("", e);
            }
        }
    }

    public final void loadNativeAds() {
        // Load Native Ads
        boolean isShowNativeAds = !purchaseState.isBillingReady() && NetworkUtils.isConnected() && appData.getConfig().isShowNative();
        if (isShowNativeAds) {
            // The result is kept so that `onDestroy` can destroy it.
            nativeAd = AdHelper.loadNativeAd(this, (ViewGroup) findViewById(R.id.layoutNativeAds));
        }
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);

        // Other messages are handled only by the superclass.
        if (event.message.equals("UPDATE_PURCHASE")) {
            if (purchaseState.isBillingReady()) {
                // Hide all views related to Ads
                layoutNativeAds.setVisibility(View.GONE);
                btnRemoveAds.setVisibility(View.GONE);
            } else {
                // Show remove ads button
                btnRemoveAds.setVisibility(View.VISIBLE);

                // Check if Ads is shown, then ignore this work. Otherwise, create a new Ads
                if (layoutNativeAds.getVisibility() == View.GONE) {
                    loadNativeAds();
                }
            }
        }
    }

    @OnClick({R.id.btnBack, R.id.btnRemoveAds})
    public void onViewClicked(View view) {
        // Only these two ids have a listener that reaches this method; any other id is ignored.
        switch (view.getId()) {
            case R.id.btnBack:
                onBackPressed();
                break;

            case R.id.btnRemoveAds:
                ActivityUtils.startActivity(PurchaseActivity.class);
                break;
        }
    }
}
