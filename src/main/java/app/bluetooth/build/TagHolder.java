/*
 * Holds one log tag, built from BuildFlags when the class loads.
 */
package app.bluetooth.build;

public final class TagHolder {

    public static final String TAG;

    static {
        TAG = BuildFlags.LogTag.create();
    }
}
