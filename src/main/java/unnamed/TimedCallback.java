/*
 * Records the outcome and latency of one ad load future for an AdLoadTracker. Latency is the
 * clock's elapsed time minus startTime. Each outcome is logged with a result code and is sent to
 * the event logger when loggingEnabled is set. It is also passed to the latency reporter when the
 * reportAdapterLatency flag is on.
 */
package unnamed;

import com.google.common.util.concurrent.FutureCallback;

import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeoutException;

public final class TimedCallback implements FutureCallback<Object> {
  public final long startTime;
  public final String unitId;
  public final AdRequestData request;
  public final AdLoadListener listener;
  public final AdLoadTracker owner;

  public TimedCallback(AdLoadTracker tracker, long startTime, String unitId, AdRequestData request, AdLoadListener listener) {
    this.owner = tracker;
    this.startTime = startTime;
    this.unitId = unitId;
    this.request = request;
    this.listener = listener;
  }

  @Override
  public final void onFailure(Throwable th) {
    int i;
    long latency = this.owner.clock.elapsedMillis() - this.startTime;
    // The first matching check wins. Timeout gives 2, AdapterException 3, cancellation 4,
    // RendererException 5, and a MediationException whose mapped code is 3 gives 1. Anything else
    // gives 6, and success uses 0. Example: a MediationException mapping to code 0 falls through
    // to 6.
    if (th instanceof TimeoutException) {
      i = 2;
    } else if (th instanceof AdapterException) {
      i = 3;
    } else if (th instanceof CancellationException) {
      i = 4;
    } else if (th instanceof RendererException) {
      i = 5;
    } else if ((th instanceof MediationException) && AdUtils.toAdError(th).code == 3) {
      i = 1;
    } else {
      i = 6;
    }
    AdLoadTracker.logResult(this.owner, this.unitId, i, latency, this.request.networkName);
    if (this.owner.loggingEnabled) {
      // Only AdLoadException failures are passed to the event logger. Other throwables are sent as
      // null alongside their code.
      this.owner.eventLogger.logEvent(this.listener, this.request, i, th instanceof AdLoadException ? (AdLoadException) th : null, latency);
    }
    if (ClientSingletons.instance.flags.get(Flags.reportAdapterLatency).booleanValue()) {
      AdError error = AdUtils.toAdError(th);
      // An error with code 3 or 0 whose cause comes from a different domain is rewrapped as
      // MEDIATION_NO_FILL, keeping the original cause, before it is reported.
      if ((error.code == 3 || error.code == 0) && error.cause != null && !error.cause.domain.equals("com.google.android.gms.ads")) {
        error = AdUtils.toAdError(new AdLoadException(AdErrorCode.MEDIATION_NO_FILL, error.cause));
      }
      this.owner.latencyReporter.report(this.request, latency, error);
    }
  }

  @Override
  public final void onSuccess(Object obj) {
    long latency = this.owner.clock.elapsedMillis() - this.startTime;
    AdLoadTracker.logResult(this.owner, this.unitId, 0, latency, this.request.networkName);
    if (this.owner.loggingEnabled) {
      this.owner.eventLogger.logEvent(this.listener, this.request, 0, null, latency);
    }
    if (ClientSingletons.instance.flags.get(Flags.reportAdapterLatency).booleanValue()) {
      // A null error marks the report as a success.
      this.owner.latencyReporter.report(this.request, latency, null);
    }
  }
}
