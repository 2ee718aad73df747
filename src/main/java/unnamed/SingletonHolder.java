package unnamed;

public final class SingletonHolder implements ValueSupplier {

  public static SingletonHolder instance = new SingletonHolder();

  public final ValueSupplier<FlagsImpl> provider;

  public SingletonHolder() {
    final FlagsImplFactory providerField = new FlagsImplFactory();
    DelegateProvider delegate = new DelegateProvider<>(providerField);
    // The double check creates the flags instance at most once, on the first get().
    this.provider = Utils.doubleCheck(delegate);
  }

  @Override
  public final Object get() {
    return provider.get();
  }
}
