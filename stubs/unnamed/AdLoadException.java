// Stand-in for the ad SDK's ad-load exception (not served here): an error code and the error behind it.
package unnamed;

public class AdLoadException extends Exception {
  public final AdErrorCode errorCode;
  public final AdError cause;

  public AdLoadException(AdErrorCode errorCode, AdError cause) {
    super(errorCode.name());
    this.errorCode = errorCode;
    this.cause = cause;
  }
}
