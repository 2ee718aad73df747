// Stand-in for Play Billing's internal acknowledge task: asks the store to acknowledge a purchase
// and reports the answer on the main thread.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;

public final class AcknowledgeTask implements Callable<Void> {
    public final StoreClientImpl client;
    public final AcknowledgeParams params;
    public final AcknowledgeListener listener;

    public AcknowledgeTask(StoreClientImpl client, AcknowledgeParams params, AcknowledgeListener listener) {
        this.client = client;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public Void call() {
        BillingStatus.Builder builder = BillingStatus.newBuilder();
        builder.responseCode = client.service.acknowledgePurchase(params.purchaseToken);
        BillingStatus result = builder.build();
        new Handler(Looper.getMainLooper()).post(() -> listener.onAcknowledged(result));
        return null;
    }
}
