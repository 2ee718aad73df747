package unnamed;

import java.util.LinkedHashMap;

/**
 * The stored favourite nicknames in the order they were added; each nickname is its own key.
 */
public class FavoriteList {
    /**
     * Keeps insertion order. Adding a nickname again keeps its first position.
     */
    public LinkedHashMap<String, String> items = new LinkedHashMap<>();
}
