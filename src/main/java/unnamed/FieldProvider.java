/*
 * Provider that returns whatever wrapper the source holds at the moment get is called.
 */
package unnamed;

import javax.inject.Provider;

public final class FieldProvider implements Provider {
  public final WrapperHolder source;

  public FieldProvider(WrapperHolder source) {
    this.source = source;
  }

  @Override
  public final Object get() {
    return source.wrapper;
  }
}
