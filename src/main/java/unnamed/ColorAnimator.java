/*
 * Drives a 350 ms color animation. Its update listener copies two ARGB-blended values, forward and
 * reverse, into one shared EvaluatorState and passes that state to the callback. createHolder
 * builds the property holders that produce those values, and setFraction seeks the animator to a
 * share of the base duration.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

public class ColorAnimator extends BaseColorAnimator<ValueAnimator> {

  /**
   * The same object is reused on every frame, so a listener that keeps it sees each later frame
   * overwrite it.
   */
  public EvaluatorState evaluatorState =  new EvaluatorState();

  public int startColor;
  public int endColor;

  @Override
  public BaseColorAnimator setFraction(float fraction) {

    Animator animator = this.animator;
    if (animator != null) {
      // For example, fraction 0.5 with a duration of 350 seeks to 175 ms. Seeking is skipped until
      // value holders are set, because the animator has no values to position before then.
      long duration = (long) (fraction * super.duration);
      if (((ValueAnimator) animator).getValues() != null && this.animator.getValues().length > 0) this.animator.setCurrentPlayTime(duration);
    }

    return this;
  }

  public ColorAnimator(final ColorAnimations.ColorCallback callback) {
    super(callback);
  }

  @Override
  public ValueAnimator createAnimator() {
    ValueAnimator animator =  new ValueAnimator();
    animator.setDuration(350);
    animator.setInterpolator(new AccelerateDecelerateInterpolator());
    animator.addUpdateListener(
        new ValueAnimator.AnimatorUpdateListener() {
          @Override
          public void onAnimationUpdate(ValueAnimator animator) {
            ColorAnimator outer = ColorAnimator.this;
            int color = (Integer) animator.getAnimatedValue("ANIMATION_COLOR");
            int reversedColor = (Integer) animator.getAnimatedValue("ANIMATION_COLOR_REVERSE");
            EvaluatorState evaluatorState = outer.evaluatorState;
            evaluatorState.color = color;
            evaluatorState.reverseColor = reversedColor;
            if (outer.callback != null) {
              ((ColorAnimatorListener)outer.callback).onColorChanged(evaluatorState);
            }
          }
        }
    );
    return animator;
  }

  /**
   * The non-reversed holder animates from startColor to endColor under ANIMATION_COLOR, and the
   * reversed holder from endColor to startColor under ANIMATION_COLOR_REVERSE, which are the names
   * the update listener reads.
   */
  public PropertyValuesHolder createHolder(boolean reversed) {
    String property = "";
    int target = 0;
    int from = 0;
    if (reversed) {
      target = endColor;
      from = startColor;
      property = "ANIMATION_COLOR_REVERSE";
    } else {
      target = startColor;
      from = endColor;
      property = "ANIMATION_COLOR";
    }
    PropertyValuesHolder holder = PropertyValuesHolder.ofInt(property, target, from);
    // ArgbEvaluator blends each color channel separately, while plain int interpolation would mix
    // bits across channels.
    holder.setEvaluator(new ArgbEvaluator());
    return holder;
  }
}
