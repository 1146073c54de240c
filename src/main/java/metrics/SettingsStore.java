/*
 * Reads and writes app settings in the settings_preference file, reached through a delegate built
 * from SettingsPreferencesFactory.
 */
package metrics;

import android.content.Context;
import android.content.SharedPreferences;

import com.motorola.metrics.models.Environment;

import n0.n_2;

import r6.i_2;

public final class SettingsStore {
    public static SettingsStore instance;
    public LoggingPreferenceListener listener;
    public final i_2 prefs$delegate;

    public SettingsStore(Context context) {
        this.prefs$delegate = n_2.A(new SettingsPreferencesFactory(context));
    }

    public final Environment getEnvironment() {
        String string = getPreferences().getString("environment", (String) null);
        // An unset environment falls back to DEVELOPMENT. A stored value that is not an
        // Environment constant name makes valueOf throw IllegalArgumentException.
        if (string == null) {
            string = "DEVELOPMENT";
        }
        return Environment.valueOf(string);
    }

    public final SharedPreferences getPreferences() {
        return (SharedPreferences) this.prefs$delegate.getValue();
    }

    public final void setConsentSent(boolean z) {
        // commit() writes synchronously, blocking the calling thread until the write finishes.
        getPreferences().edit().putBoolean("consent_sent", z).commit();
    }
}
