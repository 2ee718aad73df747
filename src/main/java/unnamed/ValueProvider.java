package unnamed;

import javax.inject.Provider;

/**
 * A provider that returns the value held by its module.
 */
public final class ValueProvider implements Provider {
  public final ValueModule provider;

  public ValueProvider(ValueModule module) {
    this.provider = module;
  }

  @Override
  public final Object get() {
    // Reads the module's value on each call rather than caching it.
    return this.provider.value;
  }
}
