// Stand-in for the page-indicator library's indicator settings (not served here).
package unnamed;

public class PainterConfig {
}
