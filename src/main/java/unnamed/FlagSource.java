/*
 * Reports four on/off switches: feature, collection, reporting and upload.
 */
package unnamed;

public interface FlagSource {
  boolean isFeatureEnabled();

  boolean isCollectionEnabled();

  boolean isReportingEnabled();

  boolean isUploadEnabled();
}
