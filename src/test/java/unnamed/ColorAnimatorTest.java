package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.animation.ArgbEvaluator;
import android.animation.PropertyValuesHolder;
import android.view.animation.AccelerateDecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ColorAnimatorTest {
  private static final int START = 0xFFFF0000;
  private static final int END = 0xFF0000FF;

  /**
   * Expected colour: the fraction is eased with AccelerateDecelerate, then blended channel by
   * channel with ArgbEvaluator.
   */
  private static int blend(float fraction, int from, int to) {
    float eased = new AccelerateDecelerateInterpolator().getInterpolation(fraction);
    return (Integer) new ArgbEvaluator().evaluate(eased, from, to);
  }

  @Test
  public void colourValuesAtAFraction() {
    List<int[]> seen = new ArrayList<>();
    ColorAnimator animator = new ColorAnimator(state -> seen.add(new int[] {state.color, state.reverseColor}));
    animator.startColor = START;
    animator.endColor = END;
    // No value holders are set yet, so a new fraction must report nothing.
    animator.setFraction(0.3f);
    assertEquals(0, seen.size());

    // The forward and reversed holders must both be set for the callback to receive color and
    // reverseColor.
    animator.animator.setValues(animator.createHolder(false), animator.createHolder(true));
    animator.setFraction(0.3f);
    int[] last = seen.get(seen.size() - 1);
    assertEquals(blend(0.3f, START, END), last[0]);
    assertEquals(blend(0.3f, END, START), last[1]);
    // evaluatorState keeps the last reported colour.
    assertEquals(last[0], animator.evaluatorState.color);

    // At fraction 1 the easing gives exactly 1, so the two colours swap exactly.
    animator.setFraction(1f);
    last = seen.get(seen.size() - 1);
    assertEquals(END, last[0]);
    assertEquals(START, last[1]);
  }

  @Test
  public void reversedHolderRunsFromEndToStart() {
    ColorAnimator animator = new ColorAnimator(state -> {});
    animator.startColor = START;
    animator.endColor = END;
    PropertyValuesHolder normal = animator.createHolder(false);
    PropertyValuesHolder reversed = animator.createHolder(true);
    assertEquals("ANIMATION_COLOR", normal.getPropertyName());
    assertEquals("ANIMATION_COLOR_REVERSE", reversed.getPropertyName());
    animator.animator.setValues(normal, reversed);
    animator.animator.setCurrentFraction(0f);
    assertEquals(START, animator.animator.getAnimatedValue("ANIMATION_COLOR"));
    assertEquals(END, animator.animator.getAnimatedValue("ANIMATION_COLOR_REVERSE"));
  }
}
