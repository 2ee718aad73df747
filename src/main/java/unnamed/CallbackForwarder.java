/*
 * Message handler that schedules an ActiveViewRunnable on the owner's executor when the event
 * parameters pass the owner's hash check; all other events are dropped.
 */
package unnamed;

import java.util.Map;

public final class CallbackForwarder implements MessageHandler<Object> {

  public final ActiveViewSignals owner;

  public CallbackForwarder(ActiveViewSignals owner) {
    this.owner = owner;
  }

  @Override
  public final void onEvent(Object eventArgs, Map<String, String> params) {
    if (!ActiveViewSignals.matchesHash(owner, params)) 
      return;
    owner.executor.execute(new ActiveViewRunnable(this));
  }
}
