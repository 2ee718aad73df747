/*
 * Fallback step that takes the incoming error and starts a fresh fetch, limited by the config's
 * timeout on the service scheduler. When the config has a unit id, a TimedCallback is attached
 * that carries the start time, unit id, config and signals.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.TimeUnit;

public final class ImpressionUrlHandler implements AsyncFunction {

  public final AdService service;
  public final SignalsRequest signalsProvider;
  public final AdConfig adConfig;
  public final AdFetcher fetcher;

  public ImpressionUrlHandler(
      AdService service,
      SignalsRequest signalsProvider,
      AdConfig adConfig,
      AdFetcher fetcher) {
    this.service = service;
    this.signalsProvider = signalsProvider;
    this.adConfig = adConfig;
    this.fetcher = fetcher;
  }

  @Override
  public final ListenableFuture apply(Object response) {
    AdService service = this.service;
    SignalsRequest signalsProvider = this.signalsProvider;
    AdConfig adConfig = this.adConfig;
    AdFetcher fetcher = this.fetcher;
    Throwable error = (Throwable) response;
    AdLoadTracker timing = service.timing;
    SignalsInfo signals = signalsProvider.details.signals;
    ListenableFuture future =
        Futures.withTimeout(
            fetcher.fetch(signalsProvider, adConfig),
            adConfig.timeoutMs,
            TimeUnit.MILLISECONDS,
            service.scheduler);
    // The start time is read after fetch has been called and the timeout set up.
    long startTime = timing.clock.now();
    String unitId = adConfig.unitId;
    if (unitId != null) {
      TimedCallback callback =
          new TimedCallback(timing, startTime, unitId, adConfig, signals);
      // The direct executor runs the callback on whichever thread completes the future, which can
      // be the scheduler thread when the timeout fires.
      Futures.addCallback(
          future, callback, MoreExecutors.directExecutor());
    }
    return future;
  }
}
