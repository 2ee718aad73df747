/*
 * Provides a one-element set that pairs the factory's signal source with a direct executor, so
 * that source runs on the calling thread.
 */
package unnamed;

import com.google.common.util.concurrent.MoreExecutors;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Set;

import javax.inject.Provider;

public final class SignalSourceSetProvider
    implements Provider {

  public final Factory<SignalSource> providerField;

  public SignalSourceSetProvider(SignalsModule module, Factory<SignalSource> providerField) {
    this.providerField = providerField;
  }

  @Override
  public final Object get() {
    Set<ExecutorEntry<SignalSource>> set =
        Collections.singleton(
            new ExecutorEntry<SignalSource>(providerField.get(), MoreExecutors.directExecutor()));
    Preconditions.checkNotNull(set, "Cannot return null from a non-@Nullable @Provides method");
    return set;
  }
}
