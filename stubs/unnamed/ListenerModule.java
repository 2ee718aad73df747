// Stand-in for the ad SDK's listener Dagger module (not served here).
package unnamed;

public class ListenerModule {
}
