/*
 * BasePainter subclass that adds nothing and passes the paint and config straight to its
 * superclass.
 */
package unnamed;

import android.graphics.Paint;

public class PaintWrapper extends BasePainter {
  public PaintWrapper(Paint paint, PainterConfig config) {
    super(paint, config);
  }
}
