package app.metrics.event

/**
 * One row of the metrics table (MetricsDatabase): eventType is stored as `tag`, eventData (the event's
 * JSON) as `event`, createdTs as `timestamp`, deviceTs as `metricTimestamp` and offsetTimezone (the
 * zone offset in milliseconds) as `metricTimezone`. id is the row id; 0 lets the database give one.
 */
data class Event(
    val eventType: String,
    val eventData: String,
    val deviceTs: Long,
    val createdTs: Long,
    val offsetTimezone: Long,
    val id: Long = 0,
)
