// Stand-in for the page-indicator library's drawer base (not served here).
package unnamed;

import android.graphics.Paint;

public class BasePainter {
  public final Paint paint;
  public final PainterConfig config;

  public BasePainter(Paint paint, PainterConfig config) {
    this.paint = paint;
    this.config = config;
  }
}
