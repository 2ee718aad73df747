// Stand-in for the ad SDK's handler of messages from its JavaScript engine (not served here).
package unnamed;

import java.util.Map;

public interface MessageHandler<T> {
  void onEvent(T source, Map<String, String> params);
}
