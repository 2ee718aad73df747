// Stand-in for the ad SDK's view controller base (not served here).
package unnamed;

public abstract class VisibilityController {
  public abstract void show();

  public abstract void hide();

  public abstract void onChanged(int value);
}
