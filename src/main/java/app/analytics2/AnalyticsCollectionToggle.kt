/*
 * Turns analytics consent on or off through the reporter's SDK tools and can report the change as
 * an event. Consent is always set while holding the reporter's shared mutex.
 */
package app.analytics2

import kotlinx.coroutines.sync.withLock

class AnalyticsCollectionToggle(private val reporter: AnalyticsUserPropertiesReporter) {

    // first: whether collection is enabled, second: whether the change is reported as an event
    suspend operator fun invoke(value: Pair<Boolean, Boolean>) {
        val analyticsSdkTools = reporter.firebaseAnalyticsSdkTools
        val mutex = reporter.mutex
        val isConfigured = value.first
        val reportedEvents = value.second

        if (!isConfigured) {
            // This runs before consent is set to false, so the properties and the disabling event
            // go out ahead of the withdrawal.
            if (reportedEvents) {
                reporter.reportUserProperties()
                analyticsSdkTools.logEventWithParams("analytics_disabled", null)
            }

            mutex.withLock {
                analyticsSdkTools.setConsent(false)
            }
        } else {
            mutex.withLock {
                analyticsSdkTools.setConsent(true)
            }

            // This runs after consent is set to true, so the enabling event follows the grant.
            if (reportedEvents) {
                reporter.reportUserProperties()
                analyticsSdkTools.logEventWithParams("analytics_enabled", null)
            }
        }
    }
}
