// Stand-in for the ad SDK's AdError (not served here): a code, a message, a domain and a cause.
package unnamed;

public final class AdError {
  public final int code;
  public final String message;
  public final String domain;
  public final AdError cause;

  public AdError(int code, String message, String domain, AdError cause) {
    this.code = code;
    this.message = message;
    this.domain = domain;
    this.cause = cause;
  }
}
