package com.hd.nicknamegenerator.ui.splash;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.hd.nicknamegenerator.MyApplication;
import com.hd.nicknamegenerator.R;
import com.hd.nicknamegenerator.ui.main.MainActivity;
import com.hd.nicknamegenerator.ui.purchase.PurchaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import unnamed.AdsManager;
import unnamed.AppDataManager;
import unnamed.AppUtils;
import unnamed.BaseActivity;
import unnamed.BillingCompletionConsumer;
import unnamed.BillingConnectedFilter;
import unnamed.BillingConnectionSource;
import unnamed.BillingConstants;
import unnamed.BillingManager;
import unnamed.BillingParams;
import unnamed.BillingStepConsumer;
import unnamed.ConfigErrorCallback;
import unnamed.ConfigSuccessCallback;
import unnamed.DaggerAppComponent;
import unnamed.FirstBillingStep;
import unnamed.SecondBillingStep;
import unnamed.ThirdBillingStep;
import unnamed.ah;
import unnamed.b15;
import unnamed.bh;
import unnamed.c15;
import unnamed.c25;
import unnamed.cz4;
import unnamed.d15;
import unnamed.e05;
import unnamed.e35;
import unnamed.ez4;
import unnamed.f35;
import unnamed.g35;
import unnamed.h05;
import unnamed.h25;
import unnamed.l15;
import unnamed.m15;
import unnamed.mo;
import unnamed.mz4;
import unnamed.nz4;
import unnamed.o25;
import unnamed.sz4;
import unnamed.t15;
import unnamed.tz4;
import unnamed.w05;
import unnamed.xy4;
import unnamed.xz4;
import unnamed.z04;
import unnamed.zy4;

public class SplashActivity extends BaseActivity {
    
    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    public AppDataManager config;
    public BillingManager billingManager;

    public Handler handler = new Handler();

    public int elapsedMillis = 0;

    /**
     * Ticks once a second. Trace: initView posts at 0 with elapsedMillis 0, which only counts to
     * 1000. The 1s, 2s and 3s ticks raise it to 4000 while no ad is ready. The 4s tick then shows
     * the interstitial anyway.
     */
    public Runnable splashTimer = new Runnable() {
        @Override
        public void run() {
            SplashActivity activity = SplashActivity.this;
            // The first tick only counts time, so the decision is made at least one second after
            // start.
            if (activity.elapsedMillis >= 1) {
                // The interstitial path is taken only when billing isn't ready, the network is up
                // and the config allows interstitials. Otherwise the next screen opens at once.
                if (!SplashActivity.this.billingManager.isBillingReady() && AppUtils.isNetworkAvailable() && SplashActivity.this.config.getConfig().isShowInterstitial()) {
                    // wait up to 4 seconds for the interstitial to load
                    if (SplashActivity.this.elapsedMillis < 4000) {
                        mo interstitialAd = AdsManager.getInstance().interstitialAd;
                        if (interstitialAd == null || !interstitialAd.a()) {
                            activity.elapsedMillis = activity.elapsedMillis + 1000;
                            activity.handler.postDelayed(activity.splashTimer, 1000);
                            return;
                        }
                    }
                    // On this path the next screen is launched only from onAdClosed.
                    AdsManager.getInstance().showInterstitial(new AdsManager.AdListener() {
                        @Override
                        public void onAdClosed() {
                            SplashActivity.launchNextScreen(SplashActivity.this);
                        }
                    });
                } else {
                    SplashActivity.launchNextScreen(SplashActivity.this);
                }
            } else {
                activity.elapsedMillis = activity.elapsedMillis + 1000;
                activity.handler.postDelayed(activity.splashTimer, 1000);
            }
        }
    };

    /**
     * With an open count of 0 or 1 and billing not ready, the user goes to the purchase screen
     * flagged as onboarding. Everyone else goes to MainActivity, and both intents use the same
     * flags.
     */
    public static void launchNextScreen(SplashActivity activity) {
        Intent newIntent;
        if (activity.config.getOpenCount() <= 1 && !activity.billingManager.isBillingReady()) {
            newIntent = new Intent(activity, PurchaseActivity.class);
            newIntent.setFlags(335577088);
            newIntent.putExtra("key_onboarding", true);
        } else {
            newIntent = new Intent(activity, MainActivity.class);
            newIntent.setFlags(335577088);
        }
        activity.startActivity(newIntent);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        DaggerAppComponent appComponent = (DaggerAppComponent) MyApplication.instance.appComponent;
        this.config = appComponent.configProvider.get();
        this.billingManager = appComponent.billingManagerProvider.get();

        // The count is only increased while it is at most 1, because launchNextScreen only checks
        // for <= 1.
        if (this.config.getOpenCount() <= 1) {
            this.config.increaseOpenCount();
        }

        this.handler.postDelayed(this.splashTimer, 0);

        // The config is fetched only when needed and online. The else branch calls getConfig() and
        // discards the result.
        if (this.config.shouldFetchConfig() && AppUtils.isNetworkAvailable()) {
            // fetch the config in the background and handle the result on the main thread
            zy4 configObservable = this.config.fetchConfig();

            cz4 observeOnScheduler = ez4.a_5;
            if (observeOnScheduler == null) {
                throw new NullPointerException("scheduler == null");
            }
            int prefetch = xy4.a;
            tz4.a(observeOnScheduler, "scheduler is null");
            tz4.b(prefetch, "bufferSize");
            zy4 observedOn = new e05<>(configObservable, observeOnScheduler, false, prefetch);
            ConfigSuccessCallback onSuccess = new ConfigSuccessCallback(this);
            nz4<Object> emptyConsumer = sz4.b;
            mz4 emptyAction = sz4.a;
            // The success and failure callbacks each receive this activity and run on the
            // scheduler chosen just above.
            zy4 withSuccess = observedOn.a(onSuccess, emptyConsumer, emptyAction, emptyAction);
            ConfigErrorCallback onFailure = new ConfigErrorCallback(this);
            zy4 withFailure = withSuccess.a(emptyConsumer, onFailure, emptyAction, emptyAction);
            cz4 subscribeOnScheduler = g35.a;
            tz4.a(subscribeOnScheduler, "scheduler is null");
            zy4 subscribedOn = new h05<>(withFailure, subscribeOnScheduler);
            nz4 onNext = sz4.b;
            nz4 onError = sz4.c;
            mz4 onComplete = sz4.a;
            nz4 onSubscribe = sz4.b;
            tz4.a(onNext, "onNext is null");
            tz4.a(onError, "onError is null");
            tz4.a(onComplete, "onComplete is null");
            tz4.a(onSubscribe, "onSubscribe is null");
            subscribedOn.b(new xz4<>(onNext, onError, onComplete, onSubscribe));
        } else {
            this.config.getConfig();
        }

        List<String> purchaseItemIDs = new ArrayList<>();

        List<String> purchaseItemIDs_subs = new ArrayList<>();
        List<String> skuList = BillingConstants.skus;
        BillingParams params = new BillingParams("YOUR_BASE64_LICENSE_KEY",
                skuList, purchaseItemIDs_subs, null, false, null);

        // close any previous billing connection before reconnecting
        BillingManager manager = this.billingManager;
        // The old client is ended before a new one replaces it.
        ah currentClient = manager.billingClient;
        if (currentClient != null) {
            bh clientImpl = (bh) currentClient;
            try {
                clientImpl.d.a();
                if (clientImpl.h != null) {
                    bh.a connection = clientImpl.h;
                    synchronized (connection.a) {
                        connection.c = null;
                        connection.b = true;
                    }
                }
                if (clientImpl.h != null && clientImpl.g != null) {
                    z04.d("BillingClient", "Unbinding from service.");
                    clientImpl.f.unbindService(clientImpl.h);
                    clientImpl.h = null;
                }
                clientImpl.g = null;
                if (clientImpl.t != null) {
                    clientImpl.t.shutdownNow();
                    clientImpl.t = null;
                }
            } catch (Exception e) {
                String message = String.valueOf(e);
                // 48 is the length of the fixed prefix "There was an exception while ending
                // connection: ", so the builder never resizes.
                int capacity = message.length() + 48;
                z04.g("BillingClient",
                        new StringBuilder(capacity).append("There was an exception while ending connection: ").append(message)
                        .toString());
            } finally {
                // In finally, so clientImpl.a is set to 3 even when teardown throws.
                clientImpl.a = 3;
            }
        }
        // Purchases, details and the pending callback are reset so nothing from the old connection
        // reaches the new one.
        manager.billingClient = null;
        manager.purchases.clear();
        manager.skuDetails.clear();
        c15 disposables = manager.disposables;
        // disposables.c is checked before the lock and again inside it. disposables.b is detached
        // under the lock and passed to d() outside it, so only one caller gets it. The labeled
        // break exits when the recheck finds c set.
        clear: {
            if (!disposables.c) {
                e35<d15> resources;
                synchronized (disposables) {
                    if (disposables.c) {
                        break clear;
                    }
                    resources = disposables.b;
                    disposables.b = null;
                }
                disposables.d(resources);
            }
        }
        manager.pendingCallback = null;
        manager.connected = false;

        // start a new billing connection
        manager = this.billingManager;
        manager.params = params;
        Context context = manager.context;
        // A null Context fails here, before any client is created.
        if (context == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        manager.billingClient = new bh(true, context, manager);
        manager.log("Start connection: " + params);
        w05 connectionSource = w05.b(new BillingConnectionSource<>(manager));
        b15 ioScheduler = f35.a_5;
        Objects.requireNonNull(ioScheduler, "scheduler is null");
        o25 subscribedConnection = new o25<>(connectionSource, ioScheduler);
        BillingConnectedFilter connectedFilter = BillingConnectedFilter.INSTANCE;
        Objects.requireNonNull(connectedFilter, "predicate is null");
        // The steps run in a fixed order: First, then BillingStepConsumer 0, Second,
        // BillingStepConsumer 1, Third, and BillingCompletionConsumer last. Each stage follows a
        // switch to f35.a_5.
        w05 billingFlow = new h25<>(subscribedConnection, connectedFilter).e(f35.a_5).d(new FirstBillingStep<>(manager)).c(new BillingStepConsumer<>(0, manager)).e(f35.a_5).d(new SecondBillingStep<>(manager))
                .c(new BillingStepConsumer<>(1, manager)).e(f35.a_5).d(new ThirdBillingStep<>(manager)).e(f35.a_5).c(new BillingCompletionConsumer<>(manager));
        m15 billingOnNext = t15.c;
        m15 billingOnError = t15.d;
        l15 billingOnComplete = t15.b;
        Objects.requireNonNull(billingOnNext, "onNext is null");
        Objects.requireNonNull(billingOnError, "onError is null");
        Objects.requireNonNull(billingOnComplete, "onComplete is null");
        c25 billingObserver = new c25<>(billingOnNext, billingOnError, billingOnComplete, t15.c);
        billingFlow.a(billingObserver);
        // Registering the observer here lets the next teardown's clear of disposables dispose this
        // flow too.
        manager.disposables.c(billingObserver);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops a pending tick from launching a screen after the activity is gone.
        this.handler.removeCallbacks(this.splashTimer);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (this.splashTimer != null && this.handler != null) {
            this.handler.removeCallbacks(this.splashTimer);
        }
        // Resetting the count means a pause restarts the whole wait from zero.
        elapsedMillis = 0;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.splashTimer != null && this.handler != null) {
            // Restarts the timer one second after resuming, counting from the value reset in
            // onPause.
            this.handler.postDelayed(this.splashTimer, 1000);
        }
    }
}
