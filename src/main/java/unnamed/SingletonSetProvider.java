package unnamed;

import java.util.Collections;
import java.util.Set;

public final class SingletonSetProvider implements Provider {
    public final InjectProvider<AdEventListener> valueProvider;

    public SingletonSetProvider(ListenerModule module, InjectProvider<AdEventListener> provider) {
        this.valueProvider = provider;
    }

    @Override
    public final Object get() {
        AdEventListener listener = this.valueProvider.get();
        Set<ListenerPair<AdEventListener>> singleton = Collections.singleton(new ListenerPair<>(listener, SharedExecutors.background));
        AdUtils.checkNotNull(singleton, "Cannot return null from a non-@Nullable @Provides method");
        return singleton;
    }
}
