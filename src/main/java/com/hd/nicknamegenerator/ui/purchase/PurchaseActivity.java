/*
 * Shows the subscription paywall: a two-column grid of SKUs from the billing manager, a pager of
 * three feature slides, and a buy button whose text follows the configured trial length. initView
 * wires dependencies and views, then refreshPurchases fills the grid, and onSkuDetailsLoaded
 * repeats that on each SkuDetailsLoadedEvent. Tapping buy validates the selected SKU, builds
 * purchase flow parameters, asks the store client for a buy intent within 5000 ms and starts
 * ProxyBillingActivity with it. Once a request is made, response code 0 registers this activity as
 * the billing manager's listener and anything else goes to onPurchaseFailed. An onboarding flag
 * from the launch intent changes the SKU set, the default card, the visible buttons and where
 * onPurchaseSuccess leads.
 */
package com.hd.nicknamegenerator.ui.purchase;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.billingclient.api.ProxyBillingActivity;
import com.blankj.utilcode.util.Utils;
import com.hd.nicknamegenerator.MyApplication;
import com.hd.nicknamegenerator.R;
import com.hd.nicknamegenerator.data.network.response.Config;
import com.hd.nicknamegenerator.ui.main.MainActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BaseActivity;
import unnamed.BillingHelper;
import unnamed.BillingManager;
import unnamed.BillingResults;
import unnamed.BillingStatus;
import unnamed.BuyIntentCallable;
import unnamed.BuyIntentExtraParamsCallable;
import unnamed.BuyIntentToReplaceCallable;
import unnamed.DaggerAppComponent;
import unnamed.DataManager;
import unnamed.MainPagerAdapter;
import unnamed.MessageEvent;
import unnamed.PurchaseFlowParams;
import unnamed.PurchaseListener;
import unnamed.SkuConstants;
import unnamed.SkuDetailsLoadedEvent;
import unnamed.SkuInfo;
import unnamed.StoreClient;
import unnamed.StoreClientImpl;
import unnamed.StringHelper;

public class PurchaseActivity extends BaseActivity implements PurchaseListener {


    @BindView(R.id.rclItemPurchase)
    public RecyclerView rclItemPurchase;
    @BindView(R.id.tvBuy)
    public TextView tvBuy;

    @BindView(R.id.vpFeatures)
    public ViewPager viewPager;

    @BindView(R.id.btnStartBasic)
    public View btnStartBasic;

    @BindView(R.id.ivClose)
    public View btnClose;

    @BindView(R.id.tvTerms)
    public TextView tvTerms;

    /**
     * Grid adapter; refreshPurchases replaces its items and selected position, and onViewClicked
     * buys the SKU at its selectedPosition.
     */
    public PurchaseAdapter adapter;
    /**
     * Supplies the SKU lists, the skuDetails map checked before buying, the store client used to
     * launch the flow, and the weak listener slot set after a successful launch.
     */
    public BillingManager billingManager;
    /**
     * Latest list from getSkuDetailsList, shared with the adapter by reference rather than copied
     * here.
     */
    public List<SkuInfo> purchases;
    /**
     * Source of the remote Config whose trial length decides the buy button text.
     */
    public DataManager configRepository;
    /**
     * Set from the key_onboarding intent extra in initView; it must be set before refreshPurchases
     * runs, since that method reads it to pick SKUs and the default card.
     */
    public boolean onboarding = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_purchase;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // Both managers come from the application's Dagger component; the cast requires
        // MyApplication.instance.appComponent to be a DaggerAppComponent.
        DaggerAppComponent appComponent = (DaggerAppComponent) MyApplication.instance.appComponent;
        configRepository = appComponent.dataManagerProvider.get();
        billingManager = appComponent.billingManagerProvider.get();
        // With no config the button keeps the text from the layout; a trial length above zero, say
        // 7, formats start_with_trial with 7, while zero or less shows the plain subscribe label.
        Config config = this.configRepository.getConfig();
        if (config != null) {
            int trialDay = config.getTrialDay();
            if (trialDay > 0) {
                String trialText = "";
                try {
                    // The formatted string is read through the application context from the blankj
                    // Utils helper rather than through this activity.
                    trialText = Utils.getApp().getString(R.string.start_with_trial, trialDay);
                } catch (Resources.NotFoundException e) {
                    // a missing string resource leaves the button text empty
                }
                tvBuy.setText(trialText);
            } else tvBuy.setText(getResources().getString(R.string.subscribe));
        }
        // Starts with an empty list; refreshPurchases at the end of initView supplies the real
        // items.
        adapter = new PurchaseAdapter(this, new ArrayList<>());
        // Two SKU cards per row.
        rclItemPurchase.setLayoutManager(new GridLayoutManager(this, 2));
        rclItemPurchase.setAdapter(adapter);

        // In onboarding the close button is hidden while Start Basic and the terms text are shown;
        // outside onboarding it is the reverse.
        onboarding = getIntent().getBooleanExtra("key_onboarding", false);
        if (onboarding) {
            btnClose.setVisibility(View.GONE);
            btnStartBasic.setVisibility(View.VISIBLE);
            tvTerms.setVisibility(View.VISIBLE);
            // LinkMovementMethod makes links inside the terms text respond to taps.
            tvTerms.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            btnClose.setVisibility(View.VISIBLE);
            btnStartBasic.setVisibility(View.GONE);
            tvTerms.setVisibility(View.GONE);
        }


        // Three slides, each a FeatureFragment given a title string and a drawable; the local
        // adapter below hides the grid adapter field only inside this method.
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(FeatureFragment.newInstance(getString(R.string.premium_features), R.drawable.ic_premium));
        fragmentList.add(FeatureFragment.newInstance(getString(R.string.no_ads), R.drawable.no_ads_512));
        fragmentList.add(FeatureFragment.newInstance(getString(R.string.support_247), R.drawable.ic_customer_service));
        MainPagerAdapter adapter = new MainPagerAdapter(this.getSupportFragmentManager(), fragmentList);
        viewPager.setAdapter(adapter);
        // Fills the grid from whatever details the billing manager already holds;
        // onSkuDetailsLoaded calls this again when an SkuDetailsLoadedEvent is delivered.
        refreshPurchases();
    }

    /**
     * Picks ONBOARDING_SKUS or DEFAULT_SKUS, hands the list to the adapter and chooses a default
     * card. Onboarding with any items selects the last one; otherwise one or no items select index
     * 0 and longer lists select the second to last, so three SKUs give index 1. An empty
     * onboarding list also falls through to index 0.
     */
    public final void refreshPurchases() {
        if (onboarding)
            purchases = billingManager.getSkuDetailsList(SkuConstants.ONBOARDING_SKUS);
        else
            purchases = billingManager.getSkuDetailsList(SkuConstants.DEFAULT_SKUS);
        // The list is assigned before notifyDataSetChanged so the redraw uses the new items.
        adapter.items = purchases;
        adapter.notifyDataSetChanged();
        if (onboarding && purchases.size() > 0)
            adapter.setSelectedPosition(purchases.size() - 1);
        else if (purchases.size() <= 1)
            adapter.setSelectedPosition(0);
        else adapter.setSelectedPosition(purchases.size() - 2);
    }


    @OnClick
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvBuy:
                // With an empty grid nothing happens; otherwise the card at the adapter's
                // selectedPosition is the one bought.
                SkuInfo skuDetails = adapter.getItemCount() == 0 ? null : adapter.getItem(adapter.selectedPosition);
                if (skuDetails != null) {
                    String sku = skuDetails.getSku();
                    billingManager.logDebug("makePurchase: " + sku);
                    // A SKU shown in the grid but absent from the manager's skuDetails map is only
                    // logged, and the click ends without calling onPurchaseFailed.
                    if (!billingManager.skuDetails.containsKey(sku)) {
                        billingManager.logDebug("No SkuDetails found! Cant make purchase: " + sku);
                        break;
                    }
                    // A key present with a null value ends in a NullPointerException rather than a
                    // failed purchase.
                    Object stored = billingManager.skuDetails.get(sku);
                    if (stored == null) {
                        Intrinsics.throwNpe();
                        throw new NullPointerException();
                    }
                    SkuInfo selected = (SkuInfo) stored;
                    // The flow takes a list even for one SKU. The checks below require it to be
                    // non-empty with no null entries, and when it holds more than one SKU every
                    // entry must share the first one's type and package name; each breach throws
                    // IllegalArgumentException.
                    ArrayList<SkuInfo> skuList = new ArrayList<>();
                    skuList.add(selected);
                    if (skuList.isEmpty()) {
                        throw new IllegalArgumentException("SkuDetails must be provided.");
                    }
                    for (SkuInfo item : skuList) {
                        if (item == null) {
                            throw new IllegalArgumentException("SKU cannot be null.");
                        }
                    }
                    if (skuList.size() > 1) {
                        SkuInfo first = skuList.get(0);
                        String type = first.getType();
                        for (SkuInfo item : skuList) {
                            if (!type.equals(item.getType())) {
                                throw new IllegalArgumentException("SKUs should have the same type.");
                            }
                        }
                        String packageName = first.getPackageName();
                        for (SkuInfo item : skuList) {
                            if (!packageName.equals(item.getPackageName())) {
                                throw new IllegalArgumentException("All SKUs must have the same package name.");
                            }
                        }
                    }
                    // Every optional field is cleared: no account or profile id, no SKU being
                    // replaced, proration mode 0 and no VR flow.
                    PurchaseFlowParams params = new PurchaseFlowParams(null);
                    // A non-empty package name on the SKU counts as an extra parameter below, so
                    // such a SKU needs a client with extraParamsSupported.
                    params.hasSkuPackageName = !skuList.get(0).getPackageName().isEmpty();
                    params.accountId = null;
                    params.obfuscatedProfileId = null;
                    params.oldSku = null;
                    params.oldSkuPurchaseToken = null;
                    params.prorationMode = 0;
                    params.skuDetailsList = skuList;
                    params.vrPurchaseFlow = false;

                    // Requests a buy intent from the store client and hands it to the proxy billing activity
                    StoreClient client = billingManager.billingClient;
                    // Stays null only when the manager has no store client; every other path
                    // assigns a BillingStatus before leaving the launch block.
                    BillingStatus result;
                    // The labelled blocks decide how the result is handled: break launch skips
                    // reportResult, used for OK and for an error code already sent to the
                    // purchases listener; break report reports the result already set; break
                    // disconnected, or falling out of it when the client is not ready, sets
                    // SERVICE_DISCONNECTED and then reports it.
                    launch:
                    {
                        if (client != null) {
                            // Any StoreClient that is not a StoreClientImpl makes this cast throw
                            // ClassCastException.
                            StoreClientImpl clientImpl = (StoreClientImpl) client;
                            report:
                            {
                                disconnected:
                                {
                                    if (clientImpl.isReady()) {
                                        // Works on a copy of skuDetailsList, and the first entry's
                                        // type and details drive the whole request.
                                        ArrayList<SkuInfo> flowSkus = new ArrayList<>();
                                        flowSkus.addAll(params.skuDetailsList);
                                        SkuInfo firstSku = flowSkus.get(0);
                                        String skuType = firstSku.getType();
                                        // Capability checks run in order and the first failing one
                                        // decides the result: subscriptions, then subscription
                                        // replacement, then extra parameters, then multiple items.
                                        // For example, a subs SKU with a package name, on a client
                                        // that supports subscriptions but not extra params, gets
                                        // EXTRA_PARAMS_NOT_SUPPORTED.
                                        if (skuType.equals("subs") && !clientImpl.subscriptionsSupported) {
                                            BillingHelper.logWarn("BillingClient", "Current client doesn't support subscriptions.");
                                            result = BillingResults.SUBSCRIPTIONS_NOT_SUPPORTED;
                                        } else {
                                            // A purchase counts as a replacement only when oldSku
                                            // is set.
                                            boolean replacesSku = params.oldSku != null;
                                            // Any non-default optional field, including a SKU
                                            // package name, requires the extra-params buy intent.
                                            boolean hasExtraParams = params.vrPurchaseFlow || params.accountId != null
                                                    || params.obfuscatedProfileId != null || params.prorationMode != 0
                                                    || params.hasSkuPackageName;
                                            if (replacesSku && !clientImpl.subscriptionsUpdateSupported) {
                                                BillingHelper.logWarn("BillingClient", "Current client doesn't support subscriptions update.");
                                                result = BillingResults.SUBSCRIPTIONS_UPDATE_NOT_SUPPORTED;
                                            } else if (hasExtraParams && !clientImpl.extraParamsSupported) {
                                                BillingHelper.logWarn("BillingClient", "Current client doesn't support extra params for buy intent.");
                                                result = BillingResults.EXTRA_PARAMS_NOT_SUPPORTED;
                                            } else if (flowSkus.size() > 1 && !clientImpl.multiItemSupported) {
                                                BillingHelper.logWarn("BillingClient", "Current client doesn't support multi-item purchases.");
                                                result = BillingResults.MULTI_ITEM_NOT_SUPPORTED;
                                            } else {
                                                // Joins each SKU's toString with ", " for logging,
                                                // so SKUs a and b give "a, b" and a single SKU gets
                                                // no separator.
                                                String skuNames = "";
                                                for (int i = 0; i < flowSkus.size(); i++) {
                                                    String prefix = String.valueOf(skuNames);
                                                    String itemText = String.valueOf(flowSkus.get(i));
                                                    skuNames = StringHelper.concat(itemText.length() + prefix.length(), prefix, itemText);
                                                    if (i < flowSkus.size() - 1) {
                                                        skuNames = String.valueOf(skuNames).concat(", ");
                                                    }
                                                }
                                                // Verbose log of the SKUs and the first SKU's type
                                                // before the intent is built.
                                                BillingHelper.logVerbose("BillingClient",
                                                        new StringBuilder(skuType.length() + StringHelper.lengthPlus(skuNames, 41))
                                                                .append("Constructing buy intent for ").append(skuNames)
                                                                .append(", item type: ").append(skuType).toString());
                                                Callable callable;
                                                // Clients that accept extra parameters get one
                                                // callable carrying a Bundle of the set options;
                                                // others fall back to the plain or the replace-SKU
                                                // callable, which are built from the first SKU only.
                                                if (clientImpl.extraParamsSupported) {
                                                    boolean apiV9Supported = clientImpl.billingApiV9Supported;
                                                    boolean pendingPurchasesEnabled = clientImpl.pendingPurchasesEnabled;
                                                    String libraryVersion = clientImpl.libraryVersion;
                                                    Bundle extraParams = new Bundle();
                                                    // The library version is always sent; each optional
                                                    // key below is added only when its source is set, so
                                                    // an empty string, zero or false leaves that key
                                                    // out.
                                                    extraParams.putString("playBillingLibraryVersion", libraryVersion);
                                                    int prorationMode = params.prorationMode;
                                                    if (prorationMode != 0) {
                                                        extraParams.putInt("prorationMode", prorationMode);
                                                    }
                                                    if (!TextUtils.isEmpty(params.accountId)) {
                                                        extraParams.putString("accountId", params.accountId);
                                                    }
                                                    if (!TextUtils.isEmpty(params.obfuscatedProfileId)) {
                                                        extraParams.putString("obfuscatedProfileId", params.obfuscatedProfileId);
                                                    }
                                                    if (params.vrPurchaseFlow) {
                                                        extraParams.putBoolean("vr", true);
                                                    }
                                                    if (!TextUtils.isEmpty(params.oldSku)) {
                                                        extraParams.putStringArrayList("skusToReplace",
                                                                new ArrayList<>(Arrays.asList(new String[]{params.oldSku})));
                                                    }
                                                    if (!TextUtils.isEmpty(params.oldSkuPurchaseToken)) {
                                                        extraParams.putString("oldSkuPurchaseToken", params.oldSkuPurchaseToken);
                                                    }
                                                    // Pending purchases are requested only when both the
                                                    // v9 API flag and the client's pending-purchase flag
                                                    // are on.
                                                    if (apiV9Supported && pendingPurchasesEnabled) {
                                                        extraParams.putBoolean("enablePendingPurchases", true);
                                                    }
                                                    // The first SKU's token is also sent on its own; the
                                                    // loop below then collects every non-empty token,
                                                    // the first one's included, into skuDetailsTokens.
                                                    if (!firstSku.getSkuDetailsToken().isEmpty()) {
                                                        extraParams.putString("skuDetailsToken", firstSku.getSkuDetailsToken());
                                                    }
                                                    ArrayList<String> detailsTokens = new ArrayList<>();
                                                    ArrayList<String> offerTokens = new ArrayList<>();
                                                    boolean hasOfferToken = false;
                                                    for (SkuInfo item : flowSkus) {
                                                        if (!item.getSkuDetailsToken().isEmpty()) {
                                                            detailsTokens.add(item.getSkuDetailsToken());
                                                        }
                                                        // A missing key or unparsable JSON yields an empty
                                                        // token, yet the entry is still added, so
                                                        // offerTokens stays index-aligned with flowSkus; one
                                                        // non-empty token is enough to send the whole list.
                                                        String offerToken = "";
                                                        try {
                                                            offerToken = new JSONObject(item.originalJson).optString("offer_id_token");
                                                        } catch (JSONException e) {
                                                            // unparsable details carry no offer token
                                                        }
                                                        offerTokens.add(offerToken);
                                                        hasOfferToken |= !TextUtils.isEmpty(offerToken);
                                                    }
                                                    if (!detailsTokens.isEmpty()) {
                                                        extraParams.putStringArrayList("skuDetailsTokens", detailsTokens);
                                                    }
                                                    // Offer tokens need multi-item support; without it
                                                    // the request stops with
                                                    // OFFER_ID_TOKEN_NOT_SUPPORTED, which is reported
                                                    // like the other capability failures.
                                                    if (hasOfferToken) {
                                                        if (!clientImpl.multiItemSupported) {
                                                            result = BillingResults.OFFER_ID_TOKEN_NOT_SUPPORTED;
                                                            break report;
                                                        }
                                                        extraParams.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerTokens);
                                                    }
                                                    // The package name and the client's account name are
                                                    // added only when non-empty.
                                                    if (!TextUtils.isEmpty(firstSku.getPackageName())) {
                                                        extraParams.putString("skuPackageName", firstSku.getPackageName());
                                                    }
                                                    if (!TextUtils.isEmpty(clientImpl.accountName)) {
                                                        extraParams.putString("accountName", clientImpl.accountName);
                                                    }
                                                    // Every SKU after the first is sent by id as
                                                    // additionalSkus, in list order; with a single SKU
                                                    // the key is absent.
                                                    if (flowSkus.size() > 1) {
                                                        ArrayList<String> additionalSkus = new ArrayList<>(flowSkus.size() - 1);
                                                        for (int i = 1; i < flowSkus.size(); i++) {
                                                            additionalSkus.add(flowSkus.get(i).getSku());
                                                        }
                                                        extraParams.putStringArrayList("additionalSkus", additionalSkus);
                                                    }
                                                    // The proxy package comes from this activity's own
                                                    // launch intent; its installed version name is
                                                    // added, or the text package not found when the
                                                    // package manager cannot find it.
                                                    if (!TextUtils.isEmpty(getIntent().getStringExtra("PROXY_PACKAGE"))) {
                                                        String proxyPackage = getIntent().getStringExtra("PROXY_PACKAGE");
                                                        extraParams.putString("proxyPackage", proxyPackage);
                                                        try {
                                                            extraParams.putString("proxyPackageVersion",
                                                                    clientImpl.context.getPackageManager()
                                                                            .getPackageInfo(proxyPackage, 0).versionName);
                                                        } catch (PackageManager.NameNotFoundException e) {
                                                            extraParams.putString("proxyPackageVersion", "package not found");
                                                        }
                                                    }
                                                    // API level 9 when the client supports it, else 7
                                                    // for a VR flow and 6 otherwise; with vrPurchaseFlow
                                                    // false here the choice is 9 or 6.
                                                    int apiVersion = clientImpl.billingApiV9Supported ? 9 : params.vrPurchaseFlow ? 7 : 6;
                                                    callable = new BuyIntentExtraParamsCallable(clientImpl, apiVersion, firstSku, skuType, params, extraParams);
                                                } else {
                                                    callable = replacesSku ? new BuyIntentToReplaceCallable(clientImpl, params, firstSku)
                                                            : new BuyIntentCallable(clientImpl, firstSku, skuType);
                                                }
                                                // The callable runs through the client's
                                                // executeAsync and the result is awaited for at most
                                                // 5000 ms.
                                                Future future = clientImpl.executeAsync(callable, 5000L, null);
                                                try {
                                                    Bundle buyIntentBundle = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                                    // Code and debug message are read from the returned
                                                    // bundle; only code 0 goes on to read BUY_INTENT.
                                                    int responseCode = BillingHelper.getResponseCode(buyIntentBundle, "BillingClient");
                                                    String debugMessage = BillingHelper.getDebugMessage(buyIntentBundle, "BillingClient");
                                                    // A non-zero code becomes a BillingStatus with the
                                                    // bundle's code and debug message, goes straight to
                                                    // the client's purchases listener with no purchases,
                                                    // skips reportResult, and then reaches
                                                    // onPurchaseFailed because its code is not 0.
                                                    if (responseCode != 0) {
                                                        BillingHelper.logWarn("BillingClient",
                                                                new StringBuilder(52)
                                                                        .append("Unable to buy item, Error response code: ")
                                                                        .append(responseCode).toString());
                                                        BillingStatus.Builder builder = BillingStatus.newBuilder();
                                                        builder.responseCode = responseCode;
                                                        builder.debugMessage = debugMessage;
                                                        result = builder.build();
                                                        clientImpl.broadcastManager.receiver.listener.onPurchasesUpdated(result, null);
                                                        break launch;
                                                    }
                                                    // ProxyBillingActivity receives the PendingIntent
                                                    // under BUY_INTENT to start the purchase UI; the
                                                    // result becomes OK once the activity has been
                                                    // started.
                                                    Intent intent = new Intent(this, ProxyBillingActivity.class);
                                                    intent.putExtra("BUY_INTENT", (PendingIntent) buyIntentBundle.getParcelable("BUY_INTENT"));
                                                    startActivity(intent);
                                                } catch (TimeoutException | CancellationException e) {
                                                    BillingHelper.logWarn("BillingClient",
                                                            new StringBuilder(StringHelper.lengthPlus(skuNames, 68))
                                                                    .append("Time out while launching billing flow: ; for sku: ")
                                                                    .append(skuNames).append("; try to reconnect").toString());
                                                    result = BillingResults.SERVICE_TIMEOUT;
                                                    break report;
                                                } catch (Exception e) {
                                                    BillingHelper.logWarn("BillingClient",
                                                            new StringBuilder(StringHelper.lengthPlus(skuNames, 69))
                                                                    .append("Exception while launching billing flow: ; for sku: ")
                                                                    .append(skuNames).append("; try to reconnect").toString());
                                                    break disconnected;
                                                }
                                                result = BillingResults.OK;
                                                break launch;
                                            }
                                        }
                                        // The capability failures above leave here so that their
                                        // result is reported.
                                        break report;
                                    }
                                }
                                result = BillingResults.SERVICE_DISCONNECTED;
                            }
                            // Every status reaching this point, which excludes OK and bundle error
                            // codes, is passed to the client's reportResult before the listener
                            // check.
                            clientImpl.reportResult(result);
                        } else {
                            // With no store client nothing is requested and onPurchaseFailed
                            // receives null.
                            result = null;
                        }
                    }
                    // A status with response code 0 stores this activity as the manager's
                    // listener; the WeakReference does not keep the activity from being collected
                    // once it finishes.
                    if (result != null && result.responseCode == 0) {
                        billingManager.listener = new WeakReference<>(this);
                    } else {
                        onPurchaseFailed(result);
                    }
                }
                break;
            // The close icon behaves like the back button.
            case R.id.ivClose:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onPurchaseFailed(BillingStatus result) {

    }

    /**
     * Posts an UPDATE_PURCHASE MessageEvent with no payload on the default EventBus; during
     * onboarding it then opens MainActivity, and in both cases the paywall finishes.
     */
    @Override
    public void onPurchaseSuccess() {
        EventBus.getDefault().post(new MessageEvent("UPDATE_PURCHASE", null));
        if (onboarding) {
            startActivity(new Intent(this, MainActivity.class));
        }
        finish();
    }

    /**
     * Delivered on the main thread whatever thread posted the event, so refreshPurchases can
     * update the adapter and views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSkuDetailsLoaded(SkuDetailsLoadedEvent event) {
        refreshPurchases();
    }
}
