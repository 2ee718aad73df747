/*
 * Holds one Wrapper reference, fixed at construction.
 */
package unnamed;

public class WrapperHolder {
  public final Wrapper wrapper;

  public WrapperHolder(Wrapper wrapper) {
    super();
    this.wrapper = wrapper;
  }
}
