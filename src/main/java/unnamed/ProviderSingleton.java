/*
 * Static provider that exposes one FlagDefaults instance as a FlagSet.
 */
package unnamed;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ProviderSingleton implements Provider {
    public static ProviderSingleton instance = new ProviderSingleton();
    public final Provider<FlagSet> provider;

    public ProviderSingleton() {
        FlagDefaults defaults = new FlagDefaults();
        Provider supplier = InstanceFactory.create(defaults);
        // DoubleCheck caches the first value, so every get returns the same object.
        this.provider = DoubleCheck.provider(supplier);
    }

    @Override
    public final Object get() {
        // Returns the FlagDefaults instance itself, which must be a FlagSet or the cast throws.
        return (FlagSet) this.provider.get();
    }
}
