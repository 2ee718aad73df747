// Stand-in for the page-indicator library's colour animation value (not served here).
package unnamed;

public class EvaluatorState {
  public int color;
  public int reverseColor;
}
