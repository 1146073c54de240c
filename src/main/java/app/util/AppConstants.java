/*
 * Holds a single shared string key. The private constructor prevents instances.
 */
package app.util;

/** App-wide constants. */
public final class AppConstants {
    public static final String TEXT = "text";

    private AppConstants() {
    }
}
