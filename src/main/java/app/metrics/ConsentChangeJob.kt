/*
 * Records the user's logging consent in the shared settings store, creating that store on first
 * use, clears the sent flag, then asks the repository to deliver the choice through the callback.
 */
package app.metrics

import android.content.Context
import android.util.Log
import app.debug.DebugLog
import app.metrics.callback.ResultCallback
import metrics.SettingsStore

internal class ConsentChangeJob(
    private val context: Context,
    private val enabled: Boolean,
    private val api: ScopeImpl,
    private val callback: ResultCallback,
) {
    suspend fun run() {
        Log.d(DebugLog.logTag(), "Send Consent")
        var store = SettingsStore.instance
        if (store == null) {
            store = SettingsStore(context)
            SettingsStore.instance = store
        }
        store.preferences.edit().putBoolean("logging_enabled", enabled).commit()
        store.setConsentSent(false)
        // Nothing is sent when repository is null.
        api.repository?.sendUserConsent(context, enabled, callback)
    }
}
