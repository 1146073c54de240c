package com.motorola.metrics.models

/**
 * The metrics server's answer: success, the errors of a request that was taken in part, and for a
 * device authentication the session token.
 */
data class ServerResponse(
    val success: Boolean = false,
    val message: String? = null,
    val errors: List<String>? = null,
    val token: String? = null,
)
