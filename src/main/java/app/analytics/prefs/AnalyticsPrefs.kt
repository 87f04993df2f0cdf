package app.analytics.prefs

/**
 * Sends events to Firebase Analytics after reporting the user properties. Koin gives the one
 * AnalyticsUserPropertiesReporter singleton for this type.
 */
interface AnalyticsPrefs {

    /** Logs a "custom_screen_view" event with [params], after reporting the user properties. */
    fun trackScreenView(params: Map<String, String?>)

    /** Logs the event [name] with its [params] and list parameters [arrayParams]. */
    fun logEvent(name: String, params: Map<String, Any?>?, arrayParams: Map<String, ArrayList<Map<String, Any?>>>?)
}
