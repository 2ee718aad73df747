package unnamed;

/**
 * Small string-building helpers.
 */
public final class StringHelper {

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    /** first + second, built in a builder sized for capacity characters. */
    public static String concat(int capacity, String first, String second) {
        // capacity only presizes the builder, and a longer result still grows it.
        return new StringBuilder(capacity).append(first).append(second).toString();
    }

    /** The length of text as String.valueOf writes it, plus extra. */
    public static int lengthPlus(String text, int extra) {
        // A null text counts as "null", 4 characters; for example, lengthPlus(null, 2) is 6.
        return String.valueOf(text).length() + extra;
    }
}
