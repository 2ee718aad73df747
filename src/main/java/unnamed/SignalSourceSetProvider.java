package unnamed;

import java.util.Collections;
import java.util.Set;

public final class SignalSourceSetProvider
    implements Provider {

  public final Factory<SignalSource> providerField;

  /**
   * The module argument is not stored.
   */
  public SignalSourceSetProvider(SignalsModule module, Factory<SignalSource> providerField) {
    this.providerField = providerField;
  }

  @Override
  public final Object get() {
    Set<ExecutorEntry<SignalSource>> set =
        Collections.singleton(
            new ExecutorEntry<SignalSource>(providerField.get(), DirectExecutors.DIRECT));
    Diagnostics.checkNotNull(set, "Cannot return null from a non-@Nullable @Provides method");
    return set;
  }
}
