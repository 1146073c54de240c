package com.motorola.metrics.models

/** What the app tells the metrics SDK about itself at initialize. */
data class MetricConfig(
    val project: String,
    val appVersion: String,
    val metricsVersion: String,
    val environment: String,
    val userType: String,
    val platform: String = "android",
    val operatingSystem: String = "Android",
)
