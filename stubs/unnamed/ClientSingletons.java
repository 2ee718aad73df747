// Stand-in for the ad SDK's process-wide singletons (not served here).
package unnamed;

public final class ClientSingletons {
  public static final ClientSingletons instance = new ClientSingletons();

  public final FlagValues flags = new FlagValues();
}
