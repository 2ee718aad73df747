package unnamed;

import android.content.Context;

import com.hd.nicknamegenerator.MyApplication;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * The app's component: one DataManager and one BillingManager for the whole process.
 */
public final class DaggerAppComponent implements AppComponent {
    public final Provider<Context> contextProvider;
    public final Provider<DataManager> dataManagerProvider;
    public final Provider<BillingManager> billingManagerProvider;

    private DaggerAppComponent(AppModule appModule, NetworkModule networkModule) {
        // Not cached, but it always returns the same application.
        contextProvider = () -> appModule.application;
        // DoubleCheck creates the instance on first get and returns it from then on.
        dataManagerProvider = DoubleCheck.provider(() -> new DataManager(appModule.application, networkModule));
        // DoubleCheck creates the instance on first get and returns it from then on.
        billingManagerProvider = DoubleCheck.provider(new BillingManagerProvider(new BillingModule(), contextProvider));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(MyApplication application) {
        // Both managers are built here on the first inject, not before.
        application.purchaseManager = billingManagerProvider.get();
        application.configProvider = dataManagerProvider.get();
    }

    public static final class Builder {
        private AppModule appModule;
        private NetworkModule networkModule;

        public Builder appModule(AppModule appModule) {
            this.appModule = appModule;
            return this;
        }

        public Builder networkModule(NetworkModule networkModule) {
            this.networkModule = networkModule;
            return this;
        }

        public AppComponent build() {
            if (appModule == null) {
                // The AppModule is required. Without it there is no context.
                throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
            }
            if (networkModule == null) {
                // A missing NetworkModule gets a default one.
                networkModule = new NetworkModule();
            }
            return new DaggerAppComponent(appModule, networkModule);
        }
    }
}
