// Stand-in: app.ota.OtaPathResolver is the vendor OTA library's naming of requests and downloads (the maker's, not served):
// the context key of an accessory kind, what started a check, and where a downloaded package is kept.
package app.ota;

import android.content.Context;

import java.io.File;

public final class OtaPathResolver {
    private OtaPathResolver() {
    }

    public enum Trigger {
        polling, user
    }

    /** The key the library files an accessory's requests and status updates under. */
    public static String contextKey(String deviceName) {
        return "TAG_" + deviceName;
    }

    /** The downloaded package of targetVersion for model. */
    public static String getOtaFilePath(int targetVersion, Context context, String model) {
        return new File(context.getFilesDir(), "otalib/" + model + "/" + targetVersion + ".zip").getPath();
    }
}
