package scan

/** How the background-scan worker's one connection to an unknown bonded device ended. */
enum class ConnectionResult {
    MOTO_TAG,
    NOT_MOTO_TAG,
    CONNECTION_FAILED
}
