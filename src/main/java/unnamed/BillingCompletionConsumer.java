package unnamed;

import java.util.List;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

/**
 * Last billing step: keeps the loaded SKU details in the manager and tells the screens.
 */
public final class BillingCompletionConsumer<T> implements Consumer<List<SkuInfo>> {
    public final BillingManager manager;

    public BillingCompletionConsumer(BillingManager manager) {
        this.manager = manager;
    }

    @Override
    public void accept(List<SkuInfo> skuDetailsList) {
        for (SkuInfo details : skuDetailsList) {
            // Keyed by SKU, so details loaded again replace the earlier ones.
            manager.skuDetails.put(details.getSku(), details);
        }
        manager.logDebug("SKU details loaded: " + skuDetailsList.size());
        // Posted after the map is filled, so subscribers read complete details.
        EventBus.getDefault().post(new SkuDetailsLoadedEvent());
    }
}
