// Stand-in for the page-indicator library's size marker interface (not served here).
package unnamed;

public interface Dimensions {
}
