package app.analytics3

import app.analytics.dispatch.AnalyticsDispatcher
import app.analytics.prefs.AnalyticsPrefs
import app.openapp.SettingsProvider
import tracking.AnalyticsBridge

/**
 * The analytics parts the event tracker works with: the Firebase SDK for user properties, the
 * preferences holding the opening URL, the reporter that sends Firebase events after the user
 * properties, and the router for events.
 */
class AnalyticsComponents(
    val firebaseSdkTools: AnalyticsBridge,
    val analyticsPrefs: SettingsProvider,
    val userPropertiesReporter: AnalyticsPrefs,
    val eventRouter: AnalyticsDispatcher,
) {
    /** The reporter also sends the Firebase events, so it serves as the event sender. */
    val firebaseEventSender: AnalyticsPrefs
        get() = userPropertiesReporter
}
