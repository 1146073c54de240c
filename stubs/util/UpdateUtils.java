// Stand-in: part of the vendor OTA library stand-in (the maker's, not served): the values the library keeps while the app
// runs, such as the package URL offered for an accessory (by its primary key).
package util;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class UpdateUtils {
    private static final Map<String, String> values = new ConcurrentHashMap<>();

    private UpdateUtils() {
    }

    public static String getStoredValue(String key) {
        return values.get(key);
    }

    public static void storeValue(String key, String value) {
        values.put(key, value);
    }
}
