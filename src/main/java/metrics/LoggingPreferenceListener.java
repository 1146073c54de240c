/*
 * Relays changes of the logging_enabled preference to a LoggingEnabledCallback, passing the stored
 * value, or false if the key is absent.
 */
package metrics;

import E6.l_2;

import F6.k_2;

import android.content.SharedPreferences;

import callback.LoggingEnabledCallback;

public final class LoggingPreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener {

    public final l_2 $callback;

    public LoggingPreferenceListener(LoggingEnabledCallback callback) {
        this.$callback = callback;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        k_2.f(this.$callback, "$callback");
        // The hash test is a quick pre-filter and equals confirms the key, so a null key or any
        // other key is ignored.
        if (str != null && str.hashCode() == -999281055 && str.equals("logging_enabled")) {
            this.$callback.invoke(Boolean.valueOf(sharedPreferences.getBoolean("logging_enabled", false)));
        }
    }
}
