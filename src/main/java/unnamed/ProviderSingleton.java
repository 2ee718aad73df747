package unnamed;

public final class ProviderSingleton implements Provider2 {
    public static ProviderSingleton instance = new ProviderSingleton();
    public final Provider2<FlagSet> provider;

    public ProviderSingleton() {
        FlagDefaults defaults = new FlagDefaults();
        InstanceSupplier supplier = new InstanceSupplier<>(defaults);
        this.provider = SupplierUtils.memoize(supplier);
    }

    @Override
    public final Object get() {
        return (FlagSet) this.provider.get();
    }
}
