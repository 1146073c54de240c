package metrics.repository

import android.content.Context
import android.util.Log
import app.debug.DebugLog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.motorola.metrics.models.Metric
import kotlinx.coroutines.launch
import metrics.ClearDailyStatsCoroutine
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

/**
 * Posts the daily stats event built from the stored metric map, then clears the stored daily stats
 * once the post succeeds.
 * Returns without posting or clearing when there is no event schema or no metric map.
 */
suspend fun PostDailyStatsCoroutine(repository: MetricsRepository, context: Context) {
    // Set to null when the metric map is missing, so the one null check below covers both early
    // exits.
    var dailyEvent = repository.storage.getEventSchema()
    if (dailyEvent != null) {
        val gson = Gson()
        val metricMapData = repository.storage.getPreferences().getString("metric_map", null)
        val mapType = object : TypeToken<HashMap<String, Any>>() {}.type
        // Gson returns null for a null string, which is what happens when "metric_map" was never
        // stored.
        val parsedMetrics = gson.fromJson<HashMap<String, Any>>(metricMapData, mapType)
        if (parsedMetrics != null) {
            dailyEvent.metrics = parsedMetrics.map { Metric(it.key, it.value) }
            dailyEvent.requestId = UUID.randomUUID().toString()
            // The literal 'Z' is only correct because the zone is set to UTC on the next line.
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
            sdf.timeZone = TimeZone.getTimeZone("UTC")
            dailyEvent.lastUpdateDate = sdf.format(Date())
        } else {
            dailyEvent = null
            Log.i(DebugLog.logTag(), "Daily stat metric map empty")
        }
    } else {
        Log.e(DebugLog.logTag(), "Event schema is empty.")
    }
    if (dailyEvent == null) {
        return
    }

    val response = repository.postEvent(context, dailyEvent)
    if (response?.success == true) {
        Log.d(DebugLog.logTag(), "Daily stats post success")
    } else {
        Log.e(DebugLog.logTag(), "Daily stats post failed")
        return
    }

    // Clearing runs in the data source's own scope
    repository.storage.scope.launch {
        ClearDailyStatsCoroutine(repository.storage, null).invokeSuspend(Unit)
    }
}
