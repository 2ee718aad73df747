// Stand-in for the page-indicator library's animation controller (not served here); its callback
// is the colour listener.
package unnamed;

public final class ColorAnimations {
  public interface ColorCallback extends ColorAnimatorListener {
  }
}
