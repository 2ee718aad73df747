package unnamed;

/**
 * An event on the bus: a message such as "GET_CONFIG_SUCCESS" or "UPDATE_PURCHASE" and an optional
 * value.
 */
public class MessageEvent {
    public final String message;
    /**
     * May be null when the message needs no value.
     */
    public final Object data;

    public MessageEvent(String message, Object data) {
        this.message = message;
        this.data = data;
    }
}
