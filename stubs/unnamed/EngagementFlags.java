// Stand-in for the measurement service's engagement flags interface (not served here).
package unnamed;

public interface EngagementFlags {
  boolean isEngagementReportingEnabled();

  boolean isRedundantEngagementRemovalEnabled();
}
