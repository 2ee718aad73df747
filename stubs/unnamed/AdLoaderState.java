// Stand-in for the ad SDK's ad-loader state (not served here).
package unnamed;

import android.content.Context;

import javax.inject.Provider;

public class AdLoaderState {
  public final Context applicationContext;
  public final AdLoadListenerHolder listenerHolder;
  public final Provider<AdResponse> responseProvider;

  public AdLoaderState(
      Context applicationContext,
      AdLoadListenerHolder listenerHolder,
      Provider<AdResponse> responseProvider) {
    this.applicationContext = applicationContext;
    this.listenerHolder = listenerHolder;
    this.responseProvider = responseProvider;
  }
}
