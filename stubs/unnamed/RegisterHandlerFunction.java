// Stand-in for the ad SDK's step that registers a message handler on its engine (not served here).
package unnamed;

import com.google.common.base.Function;

public final class RegisterHandlerFunction implements Function<EngineMessenger, EngineMessenger> {
  public final String path;
  public final MessageHandler<Object> handler;

  public RegisterHandlerFunction(String path, MessageHandler<Object> handler) {
    this.path = path;
    this.handler = handler;
  }

  @Override
  public EngineMessenger apply(EngineMessenger engine) {
    engine.handlers.put(path, handler);
    return engine;
  }
}
