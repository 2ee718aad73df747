package unnamed;

public final class ProxyProvider implements Provider3 {
  public final ProxyModule factory;
  public final Provider3<ProxySource> sourceProvider;

  @Override
  public Object get() {
    ProxyModule module = this.factory;
    ProxySource source = this.sourceProvider.get();
    if (module == null) {
      throw null;
    }
    ProxyWrapper wrapper = new ProxyWrapper(source);
    CommonUtils.checkNotNull(wrapper);
    return wrapper;
  }

  public ProxyProvider(ProxyModule module, Provider3<ProxySource> provider) {
    this.factory = module;
    this.sourceProvider = provider;
  }
}
