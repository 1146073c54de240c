/*
 * Works out at construction whether Firebase data collection is enabled by default for one app id.
 * A value saved in that app's shared preferences wins; otherwise the manifest meta-data flag is
 * used. The result is kept in b.
 */
package q4;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import h4.c_2;

public final class a_2 {

    public final c_2 a;
    public final boolean b;

    public a_2(Context context, String appId, c_2 eventSink) {
        Context storageContext = a1.a_2.d_2.a(context);
        // Each appId gets its own preferences file, opened with mode 0, which is
        // Context.MODE_PRIVATE.
        SharedPreferences prefs = storageContext.getSharedPreferences("com.google.firebase.common.prefs:" + appId, 0);

        this.a = eventSink;

        // The flag is read only once here, so later changes to the preference are not reflected in
        // b.
        this.b = prefs.contains("firebase_data_collection_default_enabled")
                ? prefs.getBoolean("firebase_data_collection_default_enabled", true)
                : getApplicationInfo(storageContext);
    }

    // Reads the flag from the manifest meta-data; enabled when it is absent.
    private boolean getApplicationInfo(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            if (pm != null) {
                // Flag 128 is PackageManager.GET_META_DATA; without it, metaData would not be
                // filled in.
                ApplicationInfo info = pm.getApplicationInfo(context.getPackageName(), 128);
                if (info != null && info.metaData != null) {
                    if (info.metaData.containsKey("firebase_data_collection_default_enabled")) {
                        return info.metaData.getBoolean("firebase_data_collection_default_enabled");
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return true;
    }
}
