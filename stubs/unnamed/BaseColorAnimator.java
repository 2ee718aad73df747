// Stand-in for the page-indicator library's animation base (not served here): it creates the
// animator and keeps its duration.
package unnamed;

import android.animation.Animator;

public abstract class BaseColorAnimator<T extends Animator> {
  public final ColorAnimations.ColorCallback callback;
  public final T animator;
  public long duration;

  public BaseColorAnimator(ColorAnimations.ColorCallback callback) {
    this.callback = callback;
    this.animator = createAnimator();
    this.duration = animator.getDuration();
  }

  public abstract T createAnimator();

  public abstract BaseColorAnimator setFraction(float fraction);
}
