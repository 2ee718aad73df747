package unnamed;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Connects the manager's billing client and emits whether it is connected.
 */
public final class BillingConnectionSource<T> implements ObservableOnSubscribe<Boolean> {
    public final BillingManager manager;

    public BillingConnectionSource(BillingManager manager) {
        this.manager = manager;
    }

    @Override
    public void subscribe(ObservableEmitter<Boolean> emitter) {
        manager.billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingStatus result) {
                // Only response code 0 counts as connected.
                manager.connected = result.responseCode == 0;
                manager.logDebug("Billing setup finished: " + result);
                // Emits once and completes, so later callbacks cannot reach the chain.
                emitter.onNext(manager.connected);
                emitter.onComplete();
            }

            @Override
            public void onBillingServiceDisconnected() {
                // Only clears the flag. If this comes before setup finishes, nothing is emitted.
                manager.connected = false;
                manager.logDebug("Billing service disconnected");
            }
        });
    }
}
