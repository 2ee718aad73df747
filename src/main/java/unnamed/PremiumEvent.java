package unnamed;

/**
 * Posted on the bus: The premium plan has been bought.
 */
public class PremiumEvent {
}
