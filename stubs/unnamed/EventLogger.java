// Stand-in for datatransport's event logger (not served here).
package unnamed;

public class EventLogger {
}
