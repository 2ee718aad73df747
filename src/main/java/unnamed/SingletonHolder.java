/*
 * Shares one lazily created FlagsImpl. The factory sits behind a delegate and DoubleCheck, so the
 * first get builds the instance and every later call returns that same one.
 */
package unnamed;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class SingletonHolder implements Provider {

  public static SingletonHolder instance = new SingletonHolder();

  public final Provider<FlagsImpl> provider;

  public SingletonHolder() {
    final FlagsImplFactory providerField = new FlagsImplFactory();
    DelegateProvider delegate = new DelegateProvider<>(providerField);
    this.provider = DoubleCheck.provider(delegate);
  }

  @Override
  public final Object get() {
    return provider.get();
  }
}
