/*
 * Provider that wraps a source from sourceProvider in a new ProxyWrapper on every call.
 */
package unnamed;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProxyProvider implements Provider {
  public final ProxyModule factory;
  public final Provider<ProxySource> sourceProvider;

  @Override
  public Object get() {
    ProxyModule module = this.factory;
    ProxySource source = this.sourceProvider.get();
    // The source is fetched before the module check. A null module throws NullPointerException,
    // and the fetched source is discarded.
    if (module == null) {
      throw null;
    }
    ProxyWrapper wrapper = new ProxyWrapper(source);
    Preconditions.checkNotNull(wrapper);
    return wrapper;
  }

  public ProxyProvider(ProxyModule module, Provider<ProxySource> provider) {
    this.factory = module;
    this.sourceProvider = provider;
  }
}
