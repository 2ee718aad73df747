package unnamed;

/**
 * Posted on the bus: The remove-ads plan has been bought.
 */
public class RemoveAdsEvent {
}
