// Stand-in for the ad SDK's mediation failure (not served here); it is an ad-load exception.
package unnamed;

public class MediationException extends AdLoadException {
  public MediationException(AdErrorCode errorCode, AdError cause) {
    super(errorCode, cause);
  }
}
