package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The built-in prefixes and suffixes; the config's special strings follow them in the spinners.
 */
public final class SpecialStringDefaults {
    /**
     * Arrays.asList gives fixed-size lists, so the config's strings must be added to a copy.
     */
    public static final List<String> FIRST = Arrays.asList("꧁", "★彡", "『", "×", "亗", "ツ");
    public static final List<String> END = Arrays.asList("꧂", "彡★", "』", "×", "亗", "ツ");
}
