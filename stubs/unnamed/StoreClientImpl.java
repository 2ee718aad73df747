// Stand-in for Play Billing's BillingClientImpl: instead of binding the Play Store's billing
// service it connects at once to the store stand-in, InAppBillingService.
package unnamed;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class StoreClientImpl extends StoreClient {
    public static final String ACTION_PURCHASES_UPDATED = "com.android.vending.billing.PURCHASES_UPDATED";

    /** 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public int clientState;
    public final Context context;
    public final boolean pendingPurchasesEnabled;
    public final BroadcastManager broadcastManager;
    public BillingServiceConnection serviceConnection;
    public InAppBillingService service;
    public ExecutorService executorService;
    public final String libraryVersion = "3.0.0";
    public String accountName;
    public boolean subscriptionsSupported;
    public boolean subscriptionsUpdateSupported;
    public boolean extraParamsSupported;
    public boolean multiItemSupported;
    public boolean billingApiV9Supported;
    public boolean acknowledgeSupported;

    public StoreClientImpl(boolean enablePendingPurchases, Context context, PurchasesUpdatedListener listener) {
        this.pendingPurchasesEnabled = enablePendingPurchases;
        this.context = context.getApplicationContext();
        this.broadcastManager = new BroadcastManager(listener);
    }

    @Override
    public boolean isReady() {
        return clientState == 2 && service != null && serviceConnection != null;
    }

    @Override
    public void startConnection(BillingClientStateListener listener) {
        if (isReady()) {
            listener.onBillingSetupFinished(BillingResults.OK);
            return;
        }
        clientState = 1;
        serviceConnection = new BillingServiceConnection(listener);
        // the store stand-in lives in this process, so there is nothing to bind
        serviceConnection.onServiceConnected(null, null);
    }

    @Override
    public List<PurchaseRecord> queryPurchases(String skuType) {
        return isReady() ? service.getPurchases(skuType) : new ArrayList<>();
    }

    @Override
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        if (!isReady()) {
            listener.onSkuDetailsResponse(BillingResults.SERVICE_DISCONNECTED, null);
            return;
        }
        listener.onSkuDetailsResponse(BillingResults.OK, service.getSkuDetails(params.skuType, params.skusList));
    }

    /** Runs the task in the background; when it has not finished in time it is cancelled and onTimeout runs. */
    public Future<?> executeAsync(Callable<?> task, long timeoutMillis, Runnable onTimeout) {
        if (executorService == null) {
            executorService = Executors.newFixedThreadPool(4);
        }
        Future<?> future = executorService.submit(task);
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (!future.isDone() && !future.isCancelled()) {
                future.cancel(true);
                if (onTimeout != null) {
                    onTimeout.run();
                }
            }
        }, (long) (timeoutMillis * 0.95));
        return future;
    }

    public BillingStatus timeoutResult() {
        return clientState == 0 || clientState == 3 ? BillingResults.SERVICE_DISCONNECTED : BillingResults.SERVICE_TIMEOUT;
    }

    /** Hands a result of the purchase flow to the purchases listener. */
    public BillingStatus reportResult(BillingStatus result) {
        broadcastManager.receiver.listener.onPurchasesUpdated(result, null);
        return result;
    }

    /** Receives the purchase results that ProxyBillingActivity broadcasts. */
    public final class BroadcastManager {
        public final Receiver receiver;

        BroadcastManager(PurchasesUpdatedListener listener) {
            receiver = new Receiver(listener);
            IntentFilter filter = new IntentFilter(ACTION_PURCHASES_UPDATED);
            if (Build.VERSION.SDK_INT >= 33) {
                context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                context.registerReceiver(receiver, filter);
            }
        }

        public void destroy() {
            context.unregisterReceiver(receiver);
        }
    }

    public static final class Receiver extends BroadcastReceiver {
        public final PurchasesUpdatedListener listener;

        Receiver(PurchasesUpdatedListener listener) {
            this.listener = listener;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle extras = intent.getExtras();
            BillingStatus.Builder builder = BillingStatus.newBuilder();
            builder.responseCode = BillingHelper.getResponseCode(extras, "BillingBroadcastManager");
            builder.debugMessage = BillingHelper.getDebugMessage(extras, "BillingBroadcastManager");
            List<PurchaseRecord> purchases = new ArrayList<>();
            ArrayList<String> data = extras == null ? null : extras.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
            ArrayList<String> signatures = extras == null ? null : extras.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
            for (int i = 0; data != null && signatures != null && i < data.size(); i++) {
                try {
                    purchases.add(new PurchaseRecord(data.get(i), signatures.get(i)));
                } catch (org.json.JSONException e) {
                    BillingHelper.logWarn("BillingBroadcastManager", "Got an exception trying to decode the purchase: " + e);
                }
            }
            listener.onPurchasesUpdated(builder.build(), purchases);
        }
    }

    public final class BillingServiceConnection implements ServiceConnection {
        public final Object lock = new Object();
        public boolean disconnected;
        public BillingClientStateListener listener;

        BillingServiceConnection(BillingClientStateListener listener) {
            this.listener = listener;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            service = new InAppBillingService();
            subscriptionsSupported = true;
            subscriptionsUpdateSupported = true;
            extraParamsSupported = true;
            multiItemSupported = true;
            billingApiV9Supported = true;
            acknowledgeSupported = true;
            clientState = 2;
            synchronized (lock) {
                if (!disconnected && listener != null) {
                    listener.onBillingSetupFinished(BillingResults.OK);
                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            service = null;
            clientState = 0;
            synchronized (lock) {
                if (listener != null) {
                    listener.onBillingServiceDisconnected();
                }
            }
        }
    }
}
