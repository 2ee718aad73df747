// Stand-in for the ad SDK's ad renderer failure (not served here).
package unnamed;

public class RendererException extends Exception {
  public RendererException(String message) {
    super(message);
  }
}
