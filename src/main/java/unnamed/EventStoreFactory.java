/*
 * Injection provider that builds a new EventStore on each get, pulling a context, executor, clock
 * and event logger from their factories at that moment.
 */
package unnamed;

import android.content.Context;

import dagger.internal.Factory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class EventStoreFactory implements Provider {
  public final Factory<Context> contextProvider;

  public final Factory<Executor> executorProvider;

  public final Factory<Clock> clockProvider;

  public final Factory<EventLogger> eventLoggerProvider;

  public EventStoreFactory(
      Factory<Context> contextProvider,
      Factory<Executor> executorProvider,
      Factory<Clock> clockProvider,
      Factory<EventLogger> eventLoggerProvider) {
    this.contextProvider = contextProvider;
    this.executorProvider = executorProvider;
    this.clockProvider = clockProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public final Object get() {
    // Nothing is cached, so every call constructs a separate store and asks each factory again.
    return new EventStore(
        /*context=*/ contextProvider.get(),
        /*executor=*/ executorProvider.get(),
        /*clock=*/ clockProvider.get(),
        /*eventLogger=*/ eventLoggerProvider.get());
  }
}
