/*
 * Tracks one analytics view event per active warranty claim and is called as a suspend function of
 * the claim id. The id set is guarded by the mutex, so deduplication holds for each tracker
 * instance across concurrent callers. runCatching returns a failed tracking call as a failed
 * Result instead of throwing it.
 */
package app.support

import app.navigation9.AnalyticsApiProvider
import cz.pridador.base.api.analytics.api.model.event.OrderAnalyticsEvent
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class WarrantyClaimViewTracker(
    private val analyticsApiProvider: AnalyticsApiProvider
) : suspend (String) -> Result<Unit> {
    private val trackedClaims = mutableSetOf<String>()
    private val mutex = Mutex()

    // Each claim is reported only once
    override suspend fun invoke(claimId: String): Result<Unit> = runCatching {
        // The check and the add run under the same lock, so two concurrent calls with one id
        // cannot both send the event.
        mutex.withLock {
            if (!trackedClaims.contains(claimId)) {
                val event = OrderAnalyticsEvent.ViewActiveWarrantyClaim(claimId)
                analyticsApiProvider.trackEvent(event)
                // The id is recorded only after trackEvent returns, so if tracking throws, a later
                // call with the same id tries again.
                trackedClaims.add(claimId)
            }
        }
    }
}
