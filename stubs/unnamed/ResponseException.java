// Stand-in for the ad SDK's failed-response exception (not served here).
package unnamed;

public class ResponseException extends Exception {
  public ResponseException(String message) {
    super(message);
  }
}
