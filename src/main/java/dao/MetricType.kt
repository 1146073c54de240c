package dao

import app.metrics.event.Event

/**
 * Data access for the metrics table of MetricsDatabase; MetricTypeImpl implements it.
 */
interface MetricType {
    /** Stores the event and returns its row id. */
    suspend fun insert(event: Event): Long

    /** Every stored event, oldest first. */
    suspend fun getAll(): List<Event>

    /** Deletes the events up to and including row [id] (those an upload has sent). */
    suspend fun deleteUpTo(id: Long)
}
