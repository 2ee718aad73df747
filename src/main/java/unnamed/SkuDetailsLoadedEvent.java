package unnamed;

/**
 * Posted on the bus: SKU details have been loaded into the BillingManager.
 */
public class SkuDetailsLoadedEvent {
}
