package com.hd.nicknamegenerator;

import android.os.StrictMode;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.google.android.gms.ads.MobileAds;

import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

import javax.inject.Inject;

import unnamed.AppComponent;
import unnamed.AppModule;
import unnamed.BaseApplication;
import unnamed.BillingManager;
import unnamed.DaggerAppComponent;
import unnamed.DataManager;
import unnamed.InterstitialManager;
import unnamed.NetworkModule;

public class MyApplication extends BaseApplication {

    public AppComponent appComponent;
    public static MyApplication instance;

    @Inject
    public BillingManager purchaseManager;

    @Inject
    public DataManager configProvider;

    public final void initAds() {
        MobileAds.initialize(this);

        // Interstitials are preloaded only when isBillingReady is false and the remote config
        // enables them.
        if (!purchaseManager.isBillingReady()) {
            if (configProvider.getConfig().isShowInterstitial()) {
                InterstitialManager.getInstance().loadAd(this);
            }
        }
    }

    public void initLogger() {
        Utils.init(this);
        LogUtils.Config builder = LogUtils.getConfig();
        builder.setLogSwitch(true);
        builder.setConsoleSwitch(true);
        builder.setGlobalTag(null);
        builder.setLogHeadSwitch(true);
        builder.setLog2FileSwitch(false);
        builder.setDir("");
        builder.setFilePrefix("");
        builder.setBorderSwitch(true);
        // The same level value, 2, filters both console and file output; file output is off
        // anyway.
        builder.setConsoleFilter(2);
        builder.setFileFilter(2);
        builder.setStackDeep(1);
        LogUtils.d(builder.toString());
    }

    public final void initComponent() {
        DaggerAppComponent.Builder builder = DaggerAppComponent.builder();
        builder.appModule(new AppModule(this));
        builder.networkModule(new NetworkModule());
        appComponent = builder.build();
        ((DaggerAppComponent) appComponent).inject(this);
    }

    public final void initErrorHandler() {
        // Installs a handler that swallows every Throwable the SDK reports, so such errors neither
        // crash nor get logged.
        RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                // Uncaught errors are ignored.
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before anything else so later steps and activities can reach the application through
        // the static field.
        instance = this;
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder()
                .build());
        initLogger();
        initErrorHandler();
        // Must run before initAds and before any activity reads
        // MyApplication.instance.appComponent.
        initComponent();
        // Runs last because it reads purchaseManager and configProvider, which stay null until
        // initComponent has injected them.
        initAds();
    }
}
