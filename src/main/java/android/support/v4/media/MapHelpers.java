/*
 * Wraps two putIfAbsent calls: u keys an IdentityHashMap by class with a fixed string value, and w
 * maps a string key to a class.
 */
package android.support.v4.media;

import java.util.IdentityHashMap;
import java.util.Map;

public final class MapHelpers {
    /**
     * putIfAbsent keeps the first value for a class, compared by reference; later calls change
     * nothing.
     */
    public static void u(IdentityHashMap map, Class type) {
        map.putIfAbsent(type, "JO1");
    }

    public static void w(Map map, String key, Class value) {
        map.putIfAbsent(key, value);
    }
}
