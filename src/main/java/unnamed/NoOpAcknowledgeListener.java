package unnamed;

public final class NoOpAcknowledgeListener implements AcknowledgeListener {
  public static final NoOpAcknowledgeListener instance = new NoOpAcknowledgeListener();

  @Override
  public final void onAcknowledged(BillingResponse result) {
    if (result != null) {
      return;
    }
    NullChecks.parameterIsNull("it");
    throw null;
  }
}
