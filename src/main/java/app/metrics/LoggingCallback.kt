package app.metrics

import android.content.Context
import android.util.Log
import app.debug.DebugLog
import app.debug.FileLogger
import callback.LoggingEnabledCallback

/** Writes each change of the metrics SDK's logging setting to its log file (FileLogger). */
class LoggingCallback(private val context: Context) : LoggingEnabledCallback {
    override fun invoke(enabled: Boolean) {
        Log.i(DebugLog.logTag(), "Metrics logging enabled: $enabled")
        FileLogger.log(context, "Metrics logging enabled: $enabled")
    }
}
