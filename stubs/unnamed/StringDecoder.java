// Stand-in for the string decoder of the app's obfuscation tool: it decodes nothing and hands its
// argument back unchanged.
package unnamed;

public final class StringDecoder {
    public static String decode(String encoded) {
        return encoded;
    }
}
