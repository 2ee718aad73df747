// Stand-in for the page-indicator library's update listener (not served here).
package unnamed;

public interface ColorAnimatorListener {
  void onColorChanged(EvaluatorState state);
}
