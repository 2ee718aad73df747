package unnamed;

/**
 * Writes a text in Unicode's mathematical letter styles. Letters a style lacks in the mathematical
 * block are taken from the letterlike symbols block; other characters stay as they are.
 */
public final class FontStyles {

    public static String toFraktur(String text) {
        return convert(text, 0x1D504, 0x1D51E, "C\u212D H\u210C I\u2111 R\u211C Z\u2128");
    }

    public static String toDoubleStruck(String text) {
        return convert(text, 0x1D538, 0x1D552, "C\u2102 H\u210D N\u2115 P\u2119 Q\u211A R\u211D Z\u2124");
    }

    public static String toScript(String text) {
        return convert(text, 0x1D49C, 0x1D4B6,
                "B\u212C E\u2130 F\u2131 H\u210B I\u2110 L\u2112 M\u2133 R\u211B e\u212F g\u210A o\u2134");
    }

    /**
     * Maps A-Z from upperStart and a-z from lowerStart; exceptions lists "letter replacement" pairs
     * for the holes of the block.
     */
    private static String convert(String text, int upperStart, int lowerStart, String exceptions) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char ch = text.charAt(i);
            int at = exceptions.indexOf(ch);
            if ((ch >= 'A' && ch <= 'Z' || ch >= 'a' && ch <= 'z') && at % 3 == 0) {
                sb.append(exceptions.charAt(at + 1));
            } else if (ch >= 'A' && ch <= 'Z') {
                // E.g. Fraktur 'B' maps to 0x1D504 + 1 = 0x1D505. That is a supplementary code
                // point, so two chars are appended.
                sb.appendCodePoint(upperStart + ch - 'A');
            } else if (ch >= 'a' && ch <= 'z') {
                sb.appendCodePoint(lowerStart + ch - 'a');
            } else {
                sb.append(ch);
            }
        }
        return sb.toString();
    }
}
