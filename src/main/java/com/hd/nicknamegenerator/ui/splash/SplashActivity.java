/*
 * Splash screen that sets up config and billing at startup, then uses a one-second handler timer
 * to decide whether to show an interstitial and which screen to open next. initView takes the data
 * and billing managers from the app component, bumps the launch count, starts the timer,
 * optionally fetches remote config in the background, and rebuilds the billing connection from
 * scratch. The timer reads the billing manager's readiness and the config's interstitial flag, so
 * its outcome depends on what those background tasks have produced by the time it fires. onPause
 * and onResume reset and restart the timer, and onDestroy cancels it.
 */
package com.hd.nicknamegenerator.ui.splash;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.blankj.utilcode.util.NetworkUtils;
import com.google.android.gms.ads.InterstitialAd;
import com.hd.nicknamegenerator.MyApplication;
import com.hd.nicknamegenerator.R;
import com.hd.nicknamegenerator.data.network.response.Config;
import com.hd.nicknamegenerator.ui.main.MainActivity;
import com.hd.nicknamegenerator.ui.purchase.PurchaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.internal.operators.observable.ObservableFilter;
import io.reactivex.internal.operators.observable.ObservableObserveOn;
import io.reactivex.internal.operators.observable.ObservableSubscribeOn;
import io.reactivex.schedulers.Schedulers;

import unnamed.BaseActivity;
import unnamed.StoreClient;
import unnamed.StoreClientImpl;
import unnamed.BillingCompletionConsumer;
import unnamed.BillingConnectedFilter;
import unnamed.BillingConnectionSource;
import unnamed.BillingConstants;
import unnamed.BillingHelper;
import unnamed.BillingManager;
import unnamed.BillingStepConsumer;
import unnamed.ConfigErrorCallback;
import unnamed.ConfigSuccessCallback;
import unnamed.DaggerAppComponent;
import unnamed.DataManager;
import unnamed.FirstBillingStep;
import unnamed.IabConfig;
import unnamed.InterstitialManager;
import unnamed.SecondBillingStep;
import unnamed.ThirdBillingStep;

public class SplashActivity extends BaseActivity {
    
    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    public DataManager config;
    public BillingManager billingManager;

    public Handler handler = new Handler();

    /**
     * Milliseconds counted by the timer in steps of 1000; onPause sets it back to 0, which
     * restarts the wait.
     */
    public int elapsedMillis = 0;

    /**
     * Trace with isBillingReady false, the network up, the interstitial flag set and no ad
     * loading: the ticks at 0s (0 becomes 1000), 1s, 2s and 3s each add 1000 and repost. At 4s
     * elapsedMillis is 4000, so the load check is skipped and showInterstitial runs anyway, with
     * launchNextScreen as its callback. If any of those three conditions fails, the next screen
     * opens on the 1s tick.
     */
    public Runnable splashTimer = new Runnable() {
        @Override
        public void run() {
            SplashActivity activity = SplashActivity.this;
            if (activity.elapsedMillis >= 1) {
                if (!SplashActivity.this.billingManager.isBillingReady() && NetworkUtils.isConnected() && SplashActivity.this.config.getConfig().isShowInterstitial()) {
                    // wait up to 4 seconds for the interstitial to load
                    if (SplashActivity.this.elapsedMillis < 4000) {
                        InterstitialAd interstitialAd = InterstitialManager.getInstance().interstitialAd;
                        // A loaded ad ends the wait early; for example, an ad loaded by 2s is
                        // shown on that tick.
                        if (interstitialAd == null || !interstitialAd.isLoaded()) {
                            activity.elapsedMillis = activity.elapsedMillis + 1000;
                            activity.handler.postDelayed(activity.splashTimer, 1000);
                            return;
                        }
                    }
                    InterstitialManager.getInstance().showInterstitial(() -> {
                        SplashActivity.launchNextScreen(SplashActivity.this);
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
     * Sends the user to PurchaseActivity with the onboarding extra while the launch count is at
     * most 1 and isBillingReady is false; otherwise it opens MainActivity. Both intents use the
     * same flags.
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
        this.config = appComponent.dataManagerProvider.get();
        this.billingManager = appComponent.billingManagerProvider.get();

        // The count only grows while it is at most 1, so it stops at 2. Starting from 0, the first
        // launch stores 1, which launchNextScreen still treats as a first open; the next launch
        // stores 2 and goes to MainActivity.
        if (this.config.getOpenCount() <= 1) {
            this.config.increaseOpenCount();
        }

        this.handler.postDelayed(this.splashTimer, 0);

        // Results reach the activity only through ConfigSuccessCallback and ConfigErrorCallback,
        // because the final observer's own handlers are empty.
        if (this.config.shouldFetchConfig() && NetworkUtils.isConnected()) {
            // fetch the config in the background and handle the result on the main thread
            Observable<Config> configObservable = this.config.fetchConfig();

            Scheduler observeOnScheduler = AndroidSchedulers.mainThread();
            if (observeOnScheduler == null) {
                throw new NullPointerException("scheduler == null");
            }
            int prefetch = Flowable.bufferSize();
            ObjectHelper.requireNonNull(observeOnScheduler, "scheduler is null");
            ObjectHelper.verifyPositive(prefetch, "bufferSize");
            // observeOn sits before doOnNext and doOnError, so both callbacks run on the main
            // thread. The false argument means an error is not held back behind buffered items,
            // and prefetch is the RxJava default buffer size.
            Observable<Config> observedOn = new ObservableObserveOn<>(configObservable, observeOnScheduler, false, prefetch);
            ConfigSuccessCallback onSuccess = new ConfigSuccessCallback(this);
            Observable<Config> withSuccess = observedOn.doOnNext(onSuccess);
            ConfigErrorCallback onFailure = new ConfigErrorCallback(this);
            Observable<Config> withFailure = withSuccess.doOnError(onFailure);
            Scheduler subscribeOnScheduler = Schedulers.io();
            ObjectHelper.requireNonNull(subscribeOnScheduler, "scheduler is null");
            // subscribeOn is applied last, so subscribing to the observable from fetchConfig
            // happens on an io thread rather than inside initView.
            Observable<Config> subscribedOn = new ObservableSubscribeOn<>(withFailure, subscribeOnScheduler);
            Consumer<Object> onNext = Functions.emptyConsumer();
            Consumer<Throwable> onError = Functions.ON_ERROR_MISSING;
            Action onComplete = Functions.EMPTY_ACTION;
            Consumer<Object> onSubscribe = Functions.emptyConsumer();
            ObjectHelper.requireNonNull(onNext, "onNext is null");
            ObjectHelper.requireNonNull(onError, "onError is null");
            ObjectHelper.requireNonNull(onComplete, "onComplete is null");
            ObjectHelper.requireNonNull(onSubscribe, "onSubscribe is null");
            subscribedOn.subscribe(new LambdaObserver<>(onNext, onError, onComplete, onSubscribe));
        } else {
            this.config.getConfig();
        }

        List<String> purchaseItemIDs = new ArrayList<>();

        List<String> purchaseItemIDs_subs = new ArrayList<>();
        List<String> skuList = BillingConstants.skus;
        IabConfig params = new IabConfig("YOUR_BASE64_LICENSE_KEY",
                skuList, purchaseItemIDs_subs, null, false, null);

        // close any previous billing connection before reconnecting
        BillingManager manager = this.billingManager;
        StoreClient currentClient = manager.billingClient;
        if (currentClient != null) {
            // The cast requires any existing client to be a StoreClientImpl; any other StoreClient
            // type would throw ClassCastException outside the try.
            StoreClientImpl clientImpl = (StoreClientImpl) currentClient;
            try {
                clientImpl.broadcastManager.destroy();
                if (clientImpl.serviceConnection != null) {
                    StoreClientImpl.BillingServiceConnection connection = clientImpl.serviceConnection;
                    // Both fields change under the connection's lock, so code that reads them
                    // under the same lock sees both updates together, never one without the other.
                    synchronized (connection.lock) {
                        connection.listener = null;
                        connection.disconnected = true;
                    }
                }
                // Unbinding happens only when both the connection and the service are present.
                // serviceConnection is nulled afterwards, so a later teardown skips this step.
                if (clientImpl.serviceConnection != null && clientImpl.service != null) {
                    BillingHelper.logVerbose("StoreClient", "Unbinding from service.");
                    clientImpl.context.unbindService(clientImpl.serviceConnection);
                    clientImpl.serviceConnection = null;
                }
                clientImpl.service = null;
                // shutdownNow interrupts running tasks and drops queued ones. The field is then
                // nulled so a later teardown does not touch the stopped executor.
                if (clientImpl.executorService != null) {
                    clientImpl.executorService.shutdownNow();
                    clientImpl.executorService = null;
                }
            } catch (Exception e) {
                String message = String.valueOf(e);
                // 48 is the length of the fixed message prefix, so the builder is sized exactly;
                // for example, a 20-character exception text gives capacity 68.
                int capacity = message.length() + 48;
                BillingHelper.logWarn("StoreClient",
                        new StringBuilder(capacity).append("There was an exception while ending connection: ").append(message)
                        .toString());
            } finally {
                // In finally, so clientState is set to 3 (closed) even when teardown throws.
                clientImpl.clientState = 3;
            }
        }
        // This reset runs whether or not a client existed, so the new connection starts with no
        // cached purchases, no SKU details, no earlier disposables and no listener.
        manager.billingClient = null;
        manager.purchases.clear();
        manager.skuDetails.clear();
        manager.disposables.clear();
        manager.listener = null;
        manager.connected = false;

        // start a new billing connection
        manager = this.billingManager;
        manager.iabConfig = params;
        Context context = manager.context;
        // The context check runs after iabConfig is already set, so a missing context throws
        // IllegalArgumentException with the new config stored but no client created.
        if (context == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        manager.billingClient = new StoreClientImpl(true, context, manager);
        manager.logDebug("Start connection: " + params);
        // Connection results are produced on an io thread. The filter passes on only values that
        // BillingConnectedFilter accepts, so the three billing steps run only for those.
        Observable<Boolean> connectionSource = Observable.create(new BillingConnectionSource<>(manager));
        Scheduler ioScheduler = Schedulers.io();
        Objects.requireNonNull(ioScheduler, "scheduler is null");
        Observable<Boolean> subscribedConnection = new ObservableSubscribeOn<>(connectionSource, ioScheduler);
        BillingConnectedFilter connectedFilter = BillingConnectedFilter.INSTANCE;
        Objects.requireNonNull(connectedFilter, "predicate is null");
        // The steps run in a fixed order: First, then BillingStepConsumer 0, Second,
        // BillingStepConsumer 1, Third, and BillingCompletionConsumer last. Each stage follows a
        // switch to Schedulers.io().
        Observable<?> billingFlow = new ObservableFilter<>(subscribedConnection, connectedFilter).observeOn(Schedulers.io()).flatMap(new FirstBillingStep<>(manager)).doOnNext(new BillingStepConsumer<>(0, manager)).observeOn(Schedulers.io()).flatMap(new SecondBillingStep<>(manager))
                .doOnNext(new BillingStepConsumer<>(1, manager)).observeOn(Schedulers.io()).flatMap(new ThirdBillingStep<>(manager)).observeOn(Schedulers.io()).doOnNext(new BillingCompletionConsumer<>(manager));
        Consumer<Object> billingOnNext = Functions.emptyConsumer();
        Consumer<Throwable> billingOnError = Functions.ON_ERROR_MISSING;
        Action billingOnComplete = Functions.EMPTY_ACTION;
        Objects.requireNonNull(billingOnNext, "onNext is null");
        Objects.requireNonNull(billingOnError, "onError is null");
        Objects.requireNonNull(billingOnComplete, "onComplete is null");
        // The observer is kept in manager.disposables, the same collection the teardown above
        // clears before the next connection.
        LambdaObserver<Object> billingObserver = new LambdaObserver<>(billingOnNext, billingOnError, billingOnComplete, Functions.emptyConsumer());
        billingFlow.subscribe(billingObserver);
        manager.disposables.add(billingObserver);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the pending tick stops the timer from launching another screen after the
        // activity is destroyed.
        this.handler.removeCallbacks(this.splashTimer);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (this.splashTimer != null && this.handler != null) {
            this.handler.removeCallbacks(this.splashTimer);
        }
        // Resetting to 0 makes the timer count from the start after resume. With the 1s delay from
        // onResume, the first decision comes about 2s after resuming.
        elapsedMillis = 0;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.splashTimer != null && this.handler != null) {
            // Restarts the timer one second after resuming, counting from the value reset in
            // onPause; the tick initView posted is dropped so only one timer runs.
            this.handler.removeCallbacks(this.splashTimer);
            this.handler.postDelayed(this.splashTimer, 1000);
        }
    }
}
