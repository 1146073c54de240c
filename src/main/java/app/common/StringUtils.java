package app.common;

/**
 * Text for an id that has no entry in the PDU name tables, such as "unknown feature 12".
 */
public final class StringUtils {
    public static String unknownWithValue(int value, String prefix) {
        return prefix + value;
    }
}
