package app.analytics

import app.navigation9.AnalyticsApiProvider
import cz.pridador.base.api.analytics.api.model.event.AnalyticsEvent
import java.util.Collections

/** Tracks analytics events through [api]; [trackOnce] runs a tracking action once per key. */
class AnalyticsTracker(val api: AnalyticsApiProvider) {
    private val trackedKeys: MutableSet<String> = Collections.synchronizedSet(HashSet())

    fun track(event: AnalyticsEvent) = api.trackEvent(event)

    companion object {
        /** Runs [action] unless [key] was tracked before; a null key always runs it. */
        suspend fun trackOnce(tracker: AnalyticsTracker, key: String?, action: suspend () -> Unit) {
            if (key == null || tracker.trackedKeys.add(key)) {
                action()
            }
        }
    }
}
