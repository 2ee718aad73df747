// Stand-in for the ad SDK's mediation adapter failure (not served here).
package unnamed;

public class AdapterException extends Exception {
  public AdapterException(String message) {
    super(message);
  }
}
