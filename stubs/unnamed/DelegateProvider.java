// Stand-in for the measurement service's provider that hands each get() to another (not served here).
package unnamed;

import javax.inject.Provider;

public final class DelegateProvider<T> implements Provider<T> {
  private final Provider<T> delegate;

  public DelegateProvider(Provider<T> delegate) {
    this.delegate = delegate;
  }

  @Override
  public T get() {
    return delegate.get();
  }
}
