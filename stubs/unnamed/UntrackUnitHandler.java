// Stand-in for the ad SDK's "/untrackActiveViewUnit" handler (not served here): a message with the
// expected hash drops the tracked active view.
package unnamed;

import java.util.Map;

public final class UntrackUnitHandler implements MessageHandler<Object> {
  public final ActiveViewSignals owner;

  public UntrackUnitHandler(ActiveViewSignals owner) {
    this.owner = owner;
  }

  @Override
  public void onEvent(Object source, Map<String, String> params) {
    if (ActiveViewSignals.matchesHash(owner, params)) {
      owner.activeView = null;
    }
  }
}
