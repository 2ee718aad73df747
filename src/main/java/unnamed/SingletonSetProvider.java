/*
 * Provides a one-element set pairing the supplied AdEventListener with the shared background
 * executor.
 */
package unnamed;

import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Set;

import javax.inject.Provider;

public final class SingletonSetProvider implements Provider {
    public final Provider<AdEventListener> valueProvider;

    public SingletonSetProvider(ListenerModule module, Provider<AdEventListener> provider) {
        this.valueProvider = provider;
    }

    @Override
    public final Object get() {
        AdEventListener listener = this.valueProvider.get();
        // A new immutable singleton set is built on each call, so callers cannot add entries to
        // it.
        Set<ExecutorEntry<AdEventListener>> singleton = Collections.singleton(new ExecutorEntry<>(listener, SharedExecutors.background));
        Preconditions.checkNotNull(singleton, "Cannot return null from a non-@Nullable @Provides method");
        return singleton;
    }
}
