package com.motorola.metrics.models

/**
 * The metrics event the server takes. MetricsManager.initialize stores the app's identity part as
 * the "event" schema (MetricsDataSource.getEventSchema); each report is a copy of it with its own
 * request id, time and metrics.
 */
data class Event(
    val project: String? = null,
    val platform: String? = null,
    val deviceId: String? = null,
    val operatingSystem: String? = null,
    val osVersion: String? = null,
    val appVersion: String? = null,
    val metricsVersion: String? = null,
    val createdAt: String? = null,
    val userType: String? = null,
    var metrics: List<Metric>? = null,
    var requestId: String? = null,
    var lastUpdateDate: String? = null,
    /** The zone offset, in milliseconds, of the device when the metrics were recorded. */
    var offsetTimezone: Long? = null,
)
