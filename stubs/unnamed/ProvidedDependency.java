// Stand-in for an object the ad SDK's Dagger graph provides (not served here).
package unnamed;

public class ProvidedDependency {
}
