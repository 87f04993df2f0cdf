package tracking

/**
 * Sends a single key/value event to the analytics SDK. app.analytics.FirebaseEventTracker is the
 * implementation.
 */
interface EventTracker {
    fun logEvent(key: String, value: String)
}
