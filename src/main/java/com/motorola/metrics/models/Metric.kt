package com.motorola.metrics.models

/** One named value of an Event, e.g. a day's TAG_DAILY_STATS object. */
data class Metric(val key: String, val value: Any?)
