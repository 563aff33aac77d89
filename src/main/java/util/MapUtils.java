package util;

import java.util.HashMap;

/**
 * Fills LayoutIds' tag map two layouts at a time: each "layout/name_0" tag maps to its layout id.
 */
public final class MapUtils {
    private MapUtils() {
    }

    public static void putLayoutPair(int firstId, HashMap<String, Integer> map, String firstTag,
                                     int secondId, String secondTag) {
        // A tag already present is overwritten; if both tags are equal, the second id wins.
        map.put(firstTag, firstId);
        map.put(secondTag, secondId);
    }
}
