// Stand-in for the ad SDK's view state holder (not served here).
package unnamed;

public class ViewState {
}
