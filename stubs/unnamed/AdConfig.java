// Stand-in for the ad SDK's ad-unit configuration (not served here).
package unnamed;

public class AdConfig extends AdRequestData {
  public String unitId;
  public long timeoutMs;
  public int adFormat;
}
