// Stand-in for the ad SDK's signals Dagger module (not served here).
package unnamed;

public class SignalsModule {
}
