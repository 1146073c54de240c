package app.metrics2

import java.util.Locale

/**
 * The keys of the daily TAG_DAILY_STATS metrics event, in the order the event lists them. The first
 * six are also the per-tag counters that TagStats.incrementMetricCount bumps.
 */
enum class StatKey {
    CONNECTION_COUNT,
    PLAY_SOUND_COUNT,
    FMD_LAUNCH_COUNT,
    RING_PHONE_COUNT,
    CAMERA_BUTTON_COUNT,
    SINGLE_PRESS_NOTIFICATION_COUNT,
    HARDWARE_SERIAL,
    FIRMWARE_VERSION,
    COLOUR,
    MODEL_ID,
    BATTERY_LEVEL,
    BATTERY_LEVEL_TIMESTAMP,
    RING_MODE,
    PERMISSIONS,
    ACCESSIBILITY_FLOW1,
    ACCESSIBILITY_FLOW2,
    ACCESSIBILITY_FLOW3,
    ACCESSIBILITY_SERVICE,
    BATTERY_FLOW,
    BATTERY_OPTIMIZATION,
    CAMERA_FEATURE,
    TAG_RINGTONE,
    PHONE_RINGTONE;

    /** The event's JSON key, e.g. "connection_count", the name of the tag table's counter column. */
    val key: String = name.lowercase(Locale.ROOT)

    object MetricFilter {
        /** A negative number stands for "not known" and is left out of the event. */
        fun allows(key: StatKey, value: Any): Boolean = !(value is Number && value.toLong() < 0)
    }

    companion object {
        fun getAll(): List<StatKey> = entries
    }
}
