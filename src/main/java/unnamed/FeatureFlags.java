/*
 * Read-only access to debug, enabled, logging and testing switches, plus a timeout value.
 */
package unnamed;

public interface FeatureFlags {
  boolean isDebug();
  boolean isEnabled();
  boolean isLogging();
  boolean isTesting();
  long getTimeout();
}
