/*
 * Keeps consent and onboarding flags in two SharedPreferences files, each opened through a kotlin
 * Lazy on first use. Opening the main file first moves it into device-protected storage, while all
 * flag setters and the metrics consent logic use the settings file in the context's normal
 * storage. Writes use apply(), so they complete asynchronously. Metrics consent is paired with a
 * refusal counter: the consent screen keeps being shown until consent is stored as true or two
 * refusals have been counted, and only after that is a refusal itself stored.
 */
package app.bluetooth.build;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import n0.n_2;

public final class ConsentPrefs {

    public static final String TAG;

    /**
     * Both providers open their files through this context, and the migration moves data out of
     * its storage.
     */
    public final Context context;

    /**
     * The first getPrefs() call runs PrefsMigrationProvider, so the migration attempt happens then
     * and only once per instance.
     */
    private final Lazy prefs;

    private final Lazy settingsPrefs;

    static {
        TAG = BuildFlags.LogTag.create();
    }

    public ConsentPrefs(Context mContext) {
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        this.context = mContext;
        this.prefs = n_2.A(new PrefsMigrationProvider());
        this.settingsPrefs = n_2.A(new SettingsPrefsProvider());
    }

    public final SharedPreferences getPrefs() {
        Object value = this.prefs.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (SharedPreferences) value;
    }

    public final SharedPreferences getSettingsPrefs() {
        Object value = this.settingsPrefs.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (SharedPreferences) value;
    }

    /**
     * In this class, accessibility flows 1 and 3 and battery flow 1 can only be set to true; flow
     * 2 is the only flag with a caller-chosen value.
     */
    public final void setAccessibilityFlow1() {
        if (BuildFlags.DEBUG) {
            Log.d(TAG, "setAccessibilityFlow1: true");
        }
        getSettingsPrefs().edit().putBoolean("accessibility_flow_1", true).apply();
    }

    public final void setAccessibilityFlow2(boolean enabled) {
        if (BuildFlags.DEBUG) {
            Log.d(TAG, "setAccessibilityFlow2: " + enabled);
        }
        getSettingsPrefs().edit().putBoolean("accessibility_flow_2", enabled).apply();
    }

    public final void setAccessibilityFlow3() {
        if (BuildFlags.DEBUG) {
            Log.d(TAG, "setAccessibilityFlow3: true");
        }
        getSettingsPrefs().edit().putBoolean("accessibility_flow_3", true).apply();
    }

    public final void setBatteryFlow1() {
        if (BuildFlags.DEBUG) {
            Log.d(TAG, "setBatteryFlow1: true");
        }
        getSettingsPrefs().edit().putBoolean("battery_flow_1", true).apply();
    }

    public final void setUserConsentForMetrics(boolean consent) {
        if (BuildFlags.DEBUG) {
            Log.d(TAG, "setUserConsentForMetrics: " + consent);
        }
        // Consent true is stored at once. A refusal is stored only when the counter is already 2
        // or more. For example, the first refusal moves the counter from 0 to 1, the second to 2,
        // and the third writes metrics_user_consent false.
        if (consent || getSettingsPrefs().getInt("metrics_consent_deny_counter", 0) >= 2) {
            getSettingsPrefs().edit().putBoolean("metrics_user_consent", consent).apply();
            return;
        }
        int denyCount = getSettingsPrefs().getInt("metrics_consent_deny_counter", 0);
        if (BuildFlags.DEBUG) {
            Log.d(TAG, "incrementMetricsConsentDenialCounter: newCount : " + (denyCount + 1));
        }
        getSettingsPrefs().edit().putInt("metrics_consent_deny_counter", denyCount + 1).apply();
    }

    public final boolean shouldShowMetricsConsentScreen() {
        if (BuildFlags.DEBUG) {
            Log.d(TAG, "shouldShowMetricsConsentScreen: ");
        }
        // Returns true only when consent is not stored as true and fewer than two refusals were
        // counted. For example, a counter of 1 with no consent gives true.
        return (getSettingsPrefs().getBoolean("metrics_user_consent", false) || getSettingsPrefs().getInt("metrics_consent_deny_counter", 0) >= 2) ? false : true;
    }

    // Moves the preferences into device-protected storage before opening them there.
    public final class PrefsMigrationProvider extends Lambda implements Function0 {
        public PrefsMigrationProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            ConsentPrefs consentPrefs = ConsentPrefs.this;
            Context deviceContext = consentPrefs.context.createDeviceProtectedStorageContext();
            // Whether or not the move succeeds, the file is then opened in device-protected
            // storage. After a failed move, values left in the old location are not read through
            // this provider.
            if (deviceContext.moveSharedPreferencesFrom(consentPrefs.context, "moto_tag_prefs")) {
                Log.w(ConsentPrefs.TAG, "Migration successfull for shared preferences ");
            } else {
                Log.w(ConsentPrefs.TAG, "Failed to migrate shared preferences.");
            }
            // Mode 0 is MODE_PRIVATE.
            return deviceContext.getSharedPreferences("moto_tag_prefs", 0);
        }
    }

    public final class SettingsPrefsProvider extends Lambda implements Function0 {
        public SettingsPrefsProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return ConsentPrefs.this.context.getSharedPreferences("moto_tag_settings_prefs", 0);
        }
    }
}
