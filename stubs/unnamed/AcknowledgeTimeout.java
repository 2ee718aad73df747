// Stand-in for Play Billing's internal acknowledge timeout: reports SERVICE_TIMEOUT.
package unnamed;

public final class AcknowledgeTimeout implements Runnable {
    public final AcknowledgeListener listener;

    public AcknowledgeTimeout(AcknowledgeListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onAcknowledged(BillingResults.SERVICE_TIMEOUT);
    }
}
