// Stand-in for Kotlin's DefaultConstructorMarker (kotlin-stdlib keeps it out of Java's reach): the
// always-null last argument of Kotlin's synthetic constructors.
package unnamed;

public final class ConstructorMarker {
    private ConstructorMarker() {
    }
}
