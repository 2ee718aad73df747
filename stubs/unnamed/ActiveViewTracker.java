// Stand-in for the ad SDK's active-view tracker (not served here); the fragments only hold it.
package unnamed;

public class ActiveViewTracker {
}
