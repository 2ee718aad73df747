// Stand-in for the measurement service's consent builder (not served here).
package unnamed;

public class ConsentStatusBuilder {
  public boolean adStorageConsent;
  public boolean analyticsConsent;
  public boolean adPersonalizationConsent;
}
