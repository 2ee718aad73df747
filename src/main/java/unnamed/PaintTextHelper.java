/*
 * Text painter that adds nothing to BasePainter and passes its paint and config straight through.
 */
package unnamed;

import android.graphics.Paint;

public class PaintTextHelper extends BasePainter {

  public PaintTextHelper(Paint paint, PainterConfig textConfig) {
    super(paint, textConfig);
  }
}
