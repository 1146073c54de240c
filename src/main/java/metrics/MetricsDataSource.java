/*
 * Gives metrics code the metric_preference SharedPreferences and a coroutine scope. The
 * preferences come from a delegate built around MetricsPreferencesFactory, and getPreferences()
 * reads through it. getEventSchema() parses the stored event JSON into an Event.
 */
package metrics;

import G1.L_2;

import P6.D_2;
import P6.P_2;

import U6.f_2;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.gson.Gson;
import com.motorola.metrics.models.Event;

import n0.n_2;

import r6.i_2;

import app.debug.DebugLog;

public final class MetricsDataSource {
    public static MetricsDataSource instance;
    public final i_2 prefs$delegate;
    public final f_2 scope;

    public MetricsDataSource(Context context) {
        this.prefs$delegate = n_2.A(new MetricsPreferencesFactory(context));
        W6.b_2 dispatcherBase = P_2.b;
        this.scope = D_2.a(v6.f_2.a_2.a_3.d(dispatcherBase, L_2.b()));
        Y6.f_2.a();
    }

    public final Event getEventSchema() {
        String string = getPreferences().getString("event", (String) null);
        try {
            // A missing "event" key passes null to Gson, which returns null. Malformed JSON
            // throws, is logged together with the raw string, and also yields null, so callers
            // must handle null.
            return (Event) new Gson().fromJson(string, Event.class);
        } catch (Exception e) {
            e.printStackTrace();
            String str = "Error in getEventSchema for " + string + ". Exception: " + e;
            Log.e(DebugLog.logTag(), str);
            return null;
        }
    }

    public final SharedPreferences getPreferences() {
        return (SharedPreferences) this.prefs$delegate.getValue();
    }
}
