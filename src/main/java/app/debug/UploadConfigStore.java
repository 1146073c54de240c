/*
 * Holds the current day's date, formatted once at construction as year-month-day. It also holds
 * the upload-config preferences, which are reached through prefsLazy wrapping an
 * UploadConfigPrefsProvider.
 */
package app.debug;

import F6.k_2;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import n0.n_2;

import r6.i_2;

public final class UploadConfigStore {
    public static UploadConfigStore instance = null;
    /**
     * Fixed at construction, so an instance kept past midnight still reports the earlier day.
     */
    public final String date;
    public final i_2 prefsLazy;

    public UploadConfigStore(Context context) {
        String formatted = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        k_2.e(formatted, "format(...)");
        this.date = formatted;
        this.prefsLazy = n_2.A(new UploadConfigPrefsProvider(context));
    }

    /**
     * Casts the wrapper's value to SharedPreferences. Opening the file happens in the provider's c
     * method.
     */
    public final SharedPreferences getPrefs() {
        return (SharedPreferences) this.prefsLazy.getValue();
    }
}
