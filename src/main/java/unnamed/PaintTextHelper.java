package unnamed;

import android.graphics.Paint;

public class PaintTextHelper extends BaseTextHelper {

  /**
   * Passes paint and config straight to the base class.
   */
  public PaintTextHelper(Paint paint, TextConfig textConfig) {
    super(paint, textConfig);
  }
}
