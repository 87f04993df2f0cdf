package tracking

/**
 * The analytics SDK as the app reaches it: events with parameters, user properties and the
 * consent switch, and performance traces around suspending work. app.analytics.FirebaseAnalyticsService is the implementation.
 */
interface AnalyticsBridge {
    fun logEventWithParams(eventName: String, data: Map<String, Any?>?)

    fun setConsent(accepted: Boolean)

    fun setUserProperty(property: String, value: String?)

    /** Runs [block] once, measured as a performance trace named [name] with [attributes]. */
    suspend fun <T> traceSuspending(name: String, attributes: List<Pair<String, String>>, block: suspend () -> T): T
}
