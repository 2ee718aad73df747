/*
 * Reads one typed configuration value per call: boolean, double, long, timestamp or string.
 */
package unnamed;

public interface ConfigReader {

  boolean readBoolean();

  double readDouble();

  long readLong();

  long readTimestamp();

  String readString();
}
