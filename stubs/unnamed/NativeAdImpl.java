// Stand-in for AdMob's internal native-ad implementation: a placeholder ad whose delegate marks it destroyed.
package unnamed;

public class NativeAdImpl extends NativeAd {
    private boolean destroyed;

    public final NativeAdDelegate delegate = new NativeAdDelegate() {
        @Override
        public void destroy() {
            destroyed = true;
        }
    };

    public NativeAdImpl() {
    }

    @Override
    public String getHeadline() {
        return "Ad";
    }
}
