// Stand-in for the ad SDK's internal error codes (not served here), each with its public code.
package unnamed;

public enum AdErrorCode {
  INTERNAL_ERROR(0),
  MEDIATION_NO_FILL(3);

  public final int code;

  AdErrorCode(int code) {
    this.code = code;
  }
}
