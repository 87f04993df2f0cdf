package app.analytics

import app.startup2.InitFactory
import reporting.AnalyticsHolder
import tracking.EventTracker

/**
 * Resolves the analytics holder lazily on the first logEvent call, so constructing this tracker
 * does no setup work.
 */
class FirebaseEventTracker : EventTracker {

    @JvmField
    val lazyTracker: Lazy<AnalyticsHolder> = lazy(InitFactory(6))

    override fun logEvent(key: String, value: String) {
        lazyTracker.value.tracker.logEventSingleKeyValue(key, value)
    }
}
