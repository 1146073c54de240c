/*
 * Probes the metrics database by reading every row and logging how many there are; any exception
 * is taken to mean the database is not created yet and is only logged.
 */
package app.metrics

import android.content.Context
import android.util.Log
import app.debug.DebugLog
import com.motorola.metricsV2.database.MetricsDatabase

internal class InitialiseDbCheckJob(private val context: Context) {
    suspend fun run() {
        try {
            val size = MetricsDatabase.getInstance(context)
                .metricsDao()
                .getAll()
                ?.size
            Log.d(DebugLog.logTag(), "Number of items in DB are : $size")
        } catch (ignored: Exception) {
            Log.d(DebugLog.logTag(), "Still DB not created")
        }
    }
}
