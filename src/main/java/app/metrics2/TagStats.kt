/*
 * Keeps usage counters for each tag in the tag database and, when a report is run, turns each
 * tag's stored metrics into a JSON event in the metrics database. incrementMetricCount reads one
 * tag's TagMetrics row, bumps one counter and writes the row back. logAllMetrics reads every tag
 * and checks the stored consent flag. It then initializes the metrics SDK, builds one
 * TAG_DAILY_STATS event per tag, clears all metrics rows and unregisters a preference listener.
 * Both methods hold metricsLock for their database work, so a count cannot land between the report
 * reading the rows and deleting them.
 */
package app.metrics2

import android.content.Context
import android.util.Log
import app.bluetooth.build.AppUtils
import app.bluetooth.build.BluetoothHelper
import app.bluetooth.build.BuildFlags
import app.bluetooth.build.ConsentPrefs
import app.metrics.event.Event
import app.tags.TagMetrics
import app.tags.TagRepository
import auth.state.AuthState
import auth.state.AppScopes
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import com.motorola.metricsV2.database.MetricsDatabase
import org.json.JSONObject
import java.util.Calendar
import java.util.TimeZone
import javax.inject.Inject

/**
 * Besides the lock, the class holds no state of its own; the context is used for the metrics
 * database, the Bluetooth permission check and the system-setting checks.
 */
class TagStats(val context: Context) {

    /**
     * Field-injected: it must be set before any method runs, or reading this lateinit property
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mTagsRepository: TagRepository

    /**
     * Also field-injected and lateinit; it supplies settingsPrefs, which both methods and
     * setLastCheckInTime read and write.
     */
    @Inject
    lateinit var mPreferenceHelper: ConsentPrefs

    companion object {
        @JvmField
        val TAG = BuildFlags.LogTags.getLogTag()
    }

    // The app holds one TagStats, so counts and the daily report take turns on its lock.
    private val metricsLock = Mutex()

    /**
     * Read-modify-write on one tag's row. The lock keeps two concurrent increments from both
     * reading the same old count and losing one. Mutex is not reentrant, so this must not be
     * called from inside logAllMetrics' locked block.
     */
    suspend fun incrementMetricCount(address: String, statKey: StatKey) {
        metricsLock.withLock {
        var tagEntity = mTagsRepository.dao.getTagMetrics(address)
        // A missing row starts as zeroed TagMetrics for this address. For example, the first
        // CONNECTION_COUNT for a new tag saves a row with connectionCount 1.
        if (tagEntity == null) {
            tagEntity = TagMetrics(address, 0, 0, 0, 0, 0, 0)
        }

        if (BuildFlags.DEBUG) Log.d(TAG, "incrementMetricCount: $statKey")

        // Keys that are not counters fall into the else branch, yet the entity still goes to
        // insertTagMetrics below, so a zeroed row can be saved for an unknown address.
        when (statKey) {
            // RING_PHONE_COUNT is stored in cydaVexCount, the same field the report later puts
            // under RING_PHONE_COUNT.
            StatKey.CONNECTION_COUNT -> tagEntity.connectionCount++
            StatKey.PLAY_SOUND_COUNT -> tagEntity.playSoundCount++
            StatKey.FMD_LAUNCH_COUNT -> tagEntity.fmdLaunchCount++
            StatKey.RING_PHONE_COUNT -> tagEntity.cydaVexCount++
            StatKey.CAMERA_BUTTON_COUNT -> tagEntity.cameraButtonCount++
            StatKey.SINGLE_PRESS_NOTIFICATION_COUNT ->
                tagEntity.singlePressNotificationCount++
            else -> { /* ignore others */ }
        }
        if (BuildFlags.DEBUG) Log.d(TAG, "incrementMetricCount: entity $tagEntity")

        mTagsRepository.dao.insertTagMetrics(tagEntity)
        }
    }

    /**
     * withLock is inline, so each early return inside it exits logAllMetrics entirely. The lock is
     * still released, but the listener cleanup at the end is skipped and the metrics rows are
     * kept.
     */
    suspend fun logAllMetrics() {
        Log.i(TAG, "logAllMetrics: ")
        metricsLock.withLock {
        val tags = mTagsRepository.dao.getAllTagsWithMetrics()

        // A missing consent preference reads as false, so no events are written and the counters
        // keep growing until consent is stored.
        val userConsent : Boolean = mPreferenceHelper.settingsPrefs.getBoolean(
            "metrics_user_consent", false)

        if (!userConsent) {
            Log.i(TAG, "logAllMetrics: userConsent not available ")
            return
        }

        if (tags.isNullOrEmpty()) {
            Log.i(TAG, "logAllMetrics: no tags in db")
            return
        }

        // Only the OnWait result pauses, for 60000 ms (one minute). The pause happens while
        // metricsLock is held, so any incrementMetricCount call suspends for that minute too.
        // Every other result continues at once.
        when (MetricsManager.initialize(context = context, metricsConsent = true)) {
            is AuthState.OnWait -> {
                delay(60000L)
            }
            else -> { }

        }

        // Each tag row yields exactly one JSON object and one inserted Event.
        for (metricsEntity in tags) {

            if(BuildFlags.DEBUG) Log.d(TAG, "logTagInfoMetric:")
            // This runs before the JSON is built, so whatever these setters store is already in
            // place when the flow keys are read below for this tag and for every later tag in the
            // loop.
            if(metricsEntity.cameraFeature) {
                if(!mPreferenceHelper.settingsPrefs.getBoolean("accessibility_flow_1", false)) {
                    mPreferenceHelper.setAccessibilityFlow1()
                }
                if(!mPreferenceHelper.settingsPrefs.getBoolean("accessibility_flow_2", false)) {
                    mPreferenceHelper.setAccessibilityFlow2(true)
                }
                if(!mPreferenceHelper.settingsPrefs.getBoolean("accessibility_flow_3", false)) {
                    mPreferenceHelper.setAccessibilityFlow3()
                }
                if(!mPreferenceHelper.settingsPrefs.getBoolean("battery_flow_1", false)) {
                    mPreferenceHelper.setBatteryFlow1()
                }
            }
            // Create a json object
            val json = JSONObject().apply {
                // Each key from StatKey.getAll adds at most one entry, named key.key. String
                // fields are skipped when empty, and most values must also pass
                // MetricFilter.allows before they are put.
                for (key in StatKey.getAll()) {
                    when (key) {
                        // Tag-specific metrics are fetched from the table (of metrics for THIS tag)
                        StatKey.HARDWARE_SERIAL -> metricsEntity.serialNo
                            .takeIf { it.isNotEmpty() }?.let { value ->
                                if (StatKey.MetricFilter.allows(key, value)) put(key.key, value)
                            }

                        StatKey.FIRMWARE_VERSION -> metricsEntity.firmwareVersion
                            .takeIf { it.isNotEmpty() }?.let { value ->
                                if (StatKey.MetricFilter.allows(key, value)) put(key.key, value)
                            }

                        StatKey.COLOUR -> metricsEntity.colourCode
                            .takeIf { it.isNotEmpty() }?.let { value ->
                                if (StatKey.MetricFilter.allows(key, value)) put(key.key, value)
                            }

                        StatKey.MODEL_ID -> metricsEntity.modelId
                            .takeIf { it.isNotEmpty() }?.let { value ->
                                if (StatKey.MetricFilter.allows(key, value)) put(key.key, value)
                            }

                        StatKey.CONNECTION_COUNT -> {
                            val v = metricsEntity.connectionCount
                            if (StatKey.MetricFilter.allows(key, v)) put(key.key, v)
                        }

                        StatKey.PLAY_SOUND_COUNT -> {
                            val v = metricsEntity.playSoundCount
                            if (StatKey.MetricFilter.allows(key, v)) put(key.key, v)
                        }

                        StatKey.FMD_LAUNCH_COUNT -> {
                            val v = metricsEntity.fmdLaunchCount
                            if (StatKey.MetricFilter.allows(key, v)) put(key.key, v)
                        }

                        StatKey.RING_PHONE_COUNT -> {
                            val v = metricsEntity.cydaVexCount
                            if (StatKey.MetricFilter.allows(key, v)) put(key.key, v)
                        }

                        StatKey.BATTERY_LEVEL -> {
                            val v = metricsEntity.lastBatteryLevel
                            if (StatKey.MetricFilter.allows(key, v)) put(key.key, v)
                        }

                        // The timestamp is written only when both the battery level and its update
                        // time are above zero, and it bypasses MetricFilter. A stored level of 0
                        // drops the timestamp even if one was recorded.
                        StatKey.BATTERY_LEVEL_TIMESTAMP -> {
                            metricsEntity.lastBatteryLevel
                                .takeIf { it > 0 }?.let {
                                    metricsEntity.lastBatteryUpdateTime
                                        .takeIf { ts -> ts > 0 }?.let { ts ->
                                            put(key.key, ts)
                                        }
                                }
                        }

                        StatKey.RING_MODE -> {
                            val v = metricsEntity.cydaVex
                            if (StatKey.MetricFilter.allows(key, v)) put(key.key, v)
                        }

                        // This is always put, as 1 or 0, with no filter. It reflects the
                        // permission state at report time, so every tag in one run gets the same
                        // value.
                        StatKey.PERMISSIONS -> {
                            val hasBtPermission = BluetoothHelper.hasBluetoothPermissions(context)
                            val value = if (hasBtPermission) 1 else 0
                            put(key.key, value)
                        }

                        // The flow flags come from app-wide preferences, not from the tag row, so
                        // all tags in one run report the same value for each.
                        StatKey.ACCESSIBILITY_FLOW1 -> {
                            val v = if (mPreferenceHelper.settingsPrefs
                                    .getBoolean("accessibility_flow_1", false)
                            ) 1 else 0
                            if (StatKey.MetricFilter.allows(key, v)) put(key.key, v)
                        }

                        StatKey.ACCESSIBILITY_FLOW2 -> {
                            val v = if (mPreferenceHelper.settingsPrefs
                                    .getBoolean("accessibility_flow_2", false)
                            ) 1 else 0
                            if (StatKey.MetricFilter.allows(key, v)) put(key.key, v)
                        }

                        StatKey.ACCESSIBILITY_FLOW3 -> {
                            val v = if (mPreferenceHelper.settingsPrefs
                                    .getBoolean("accessibility_flow_3", false)
                            ) 1 else 0
                            if (StatKey.MetricFilter.allows(key, v)) put(key.key, v)
                        }

                        StatKey.ACCESSIBILITY_SERVICE -> {
                            val v = if (AppUtils.isAccessibilityServiceEnabled(context)) 1 else 0
                            if (StatKey.MetricFilter.allows(key, v)) put(key.key, v)
                        }

                        StatKey.BATTERY_FLOW -> {
                            val v = if (mPreferenceHelper.settingsPrefs
                                    .getBoolean("battery_flow_1", false)
                            ) 1 else 0
                            if (StatKey.MetricFilter.allows(key, v)) put(key.key, v)
                        }

                        StatKey.BATTERY_OPTIMIZATION -> {
                            val v = if (AppUtils.isBatteryOptimizationIgnored(context)) 1 else 0
                            if (StatKey.MetricFilter.allows(key, v)) put(key.key, v)
                        }

                        // Camera Metrics
                        StatKey.CAMERA_FEATURE -> {
                            val v = if (metricsEntity.cameraFeature) 1 else 0
                            if (StatKey.MetricFilter.allows(key, v)) put(key.key, v)
                        }

                        StatKey.CAMERA_BUTTON_COUNT -> {
                            val v = metricsEntity.cameraButtonCount
                            if (StatKey.MetricFilter.allows(key, v)) put(key.key, v)
                        }

                        StatKey.SINGLE_PRESS_NOTIFICATION_COUNT -> {
                            val v = metricsEntity.singlePressNotificationCount
                            if (StatKey.MetricFilter.allows(key, v)) put(key.key, v)
                        }

                        StatKey.TAG_RINGTONE -> {
                            val v = metricsEntity.tagRingtone
                            if (StatKey.MetricFilter.allows(key, v)) put(key.key, v)
                        }

                        StatKey.PHONE_RINGTONE -> {
                            val phoneType = metricsEntity.phoneRingtone
                            // Anything other than the exact string "DEFAULT" reports 1. For
                            // example, a stored "CUSTOM" gives 1, and "DEFAULT" gives 0.
                            val value = if (phoneType != "DEFAULT") 1 else 0
                            if (StatKey.MetricFilter.allows(key, value)) put(key.key, value)
                        }
                    }
                }
            }

            // Insert into metrics DB
            Log.i(MetricsManager.TAG, "insertMetricsForTag: TAG_DAILY_STATS $json")

            // A fresh Calendar in the default time zone supplies the device clock in milliseconds.
            val calendar: Calendar = Calendar.getInstance()
            calendar.timeZone = TimeZone.getDefault()
            val deviceTs = calendar.timeInMillis
            // The offset is taken at deviceTs, so it includes daylight saving. For example,
            // UTC+5:30 gives 19800000. The null fallback to 0 is only reached through the safe
            // calls.
            val timeZoneOffsetInMillis: Long = calendar.timeZone?.getOffset(deviceTs)?.toLong()?: 0L

            Log.d(BuildFlags.LogTags.getLogTag(), "insertMetrics tag : TAG_DAILY_STATS event : $json deviceTs : $deviceTs timeZone : $timeZoneOffsetInMillis")
            // deviceTs and createdTs read the clock separately, so they can differ by a few
            // milliseconds.
            val nId = MetricsDatabase.getInstance(context).metricsDao()
                .insert(
                    Event(
                        eventType = "TAG_DAILY_STATS",
                        eventData = json.toString(),
                        deviceTs = deviceTs,
                        createdTs = System.currentTimeMillis(),
                        offsetTimezone = timeZoneOffsetInMillis,
                    )
                )
            if(BuildFlags.DEBUG) Log.d(TAG, "logTagMetric: Metrics inserted: $nId")
        }

        //Reset Tag Metrics in Database
        Log.i(TAG, "resetTagMetricsTable: ")
        // Every metrics row is deleted only after all events are inserted and while the lock is
        // still held, so counters restart from zero and no increment made during the report is
        // lost. If an insert throws, this line is not reached.
        mTagsRepository.dao.deleteAllMetrics()
        }

        // This runs after the lock is released and is reached only when no early return fired.
        Log.d(MetricsManager.TAG, "uninitialize Metrics SDK ")
        // Stop listening for metrics preference changes
        val repository = AppScopes.ScopeHolder.scope.repository
        // Each step is null-checked, so a missing repository or listener simply skips the
        // unregister.
        if (repository != null) {
            val prefsHelper = repository.prefsHelper
            val listener = prefsHelper.listener
            if (listener != null) {
                prefsHelper.preferences.unregisterOnSharedPreferenceChangeListener(listener)
            }
        }
        Log.i(BuildFlags.LogTags.getLogTag(), "MetricsAPI Uninitialised")
    }

    /**
     * This writes outside metricsLock. apply updates the in-memory preferences at once and writes
     * to disk asynchronously, so a write failure is not reported to the caller.
     */
    fun setLastCheckInTime(timeStamp : Long) {
        val prefs = mPreferenceHelper
        if (BuildFlags.DEBUG) Log.d(ConsentPrefs.TAG, "setLastCheckInTime: $timeStamp")
        prefs.settingsPrefs.edit().putLong("last_check_in_time", timeStamp).apply()
    }
}
