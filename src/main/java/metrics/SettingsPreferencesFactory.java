/*
 * Supplies the settings_preference SharedPreferences for SettingsStore's delegate. c() opens that
 * named file from the stored context on each call.
 */
package metrics;

import E6.a_2;

import F6.l_2;

import android.content.Context;

public final class SettingsPreferencesFactory extends l_2 implements a_2 {
    public final Context $context;

    public SettingsPreferencesFactory(Context context) {
        super(0);
        this.$context = context;
    }

    @Override
    public final Object c() {
        return this.$context.getSharedPreferences("settings_preference", 0);
    }
}
