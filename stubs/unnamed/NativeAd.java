// Stand-in for AdMob's UnifiedNativeAd: only the headline is read.
package unnamed;

public abstract class NativeAd {
    public abstract String getHeadline();
}
