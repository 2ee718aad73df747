/*
 * Injection provider that resolves a context and returns the process-wide BillingManager, creating
 * it on first use with that context.
 */
package unnamed;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class BillingManagerProvider
    implements Provider {

  public final BillingModule module;

  public final Provider<Context> contextProvider;

  public BillingManagerProvider(
      BillingModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    BillingModule module = this.module;
    Context context = contextProvider.get();
    // A null module or context throws before any manager is created.
    if (module == null) {
      throw null;
    }
    BillingManager.Companion companion = BillingManager.companion;
    if (context == null) {
      Intrinsics.checkParameterIsNotNull(context, "context");
      throw null;
    }
    // Double-checked creation of the shared instance
    BillingManager instance = BillingManager.instance;
    if (instance == null) {
      synchronized (companion) {
        // Re-reading under the companion lock means two threads that both pass the first check
        // still create only one manager; the first caller's context is kept for all later calls.
        instance = BillingManager.instance;
        if (instance == null) {
          instance = new BillingManager(context, null);
          BillingManager.instance = instance;
        }
      }
    }
    Preconditions.checkNotNull(instance);
    return instance;
  }
}
