// Stand-in for the ad SDK's signals of a request (not served here); it also takes the load result.
package unnamed;

public class SignalsInfo implements AdLoadListener {
  public AdResponse loadedResponse;

  @Override
  public void onAdLoaded(AdResponse response, IObjectWrapper context) {
    this.loadedResponse = response;
  }
}
