// Stand-in for a Dagger module that holds one value (not served here).
package unnamed;

public class ValueModule {
  public final Object value;

  public ValueModule(Object value) {
    this.value = value;
  }
}
