/*
 * Callable that sends a ViewOrderInList analytics event once per order and part pair, keeping sent
 * pairs in memory for as long as the tracker lives.
 */
package app.navigation.effects

import app.navigation9.AnalyticsApiProvider
import cz.pridador.base.api.analytics.api.model.event.OrderAnalyticsEvent
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.LinkedHashSet

internal class ViewOrderInListTracker(
    private val analyticsApiProvider: AnalyticsApiProvider
) : suspend (OrderAnalyticsParams) -> Result<Unit> {

    // Each order and part pair is reported only once
    private val seenKeys = LinkedHashSet<Pair<String, String?>>()
    /**
     * Makes the check and the insert one step, so two coroutines cannot both see a pair as new and
     * send it twice.
     */
    private val mutex = Mutex()

    /**
     * runCatching returns a failure from trackEvent as a failed Result instead of throwing it.
     */
    override suspend fun invoke(params: OrderAnalyticsParams): Result<Unit> = runCatching {
        mutex.withLock {
            val key = Pair(params.orderId, params.selectedPartNumber)
            if (!seenKeys.contains(key)) {
                analyticsApiProvider
                    .trackEvent(
                        OrderAnalyticsEvent.ViewOrderInList(
                            params.orderId,
                            params.selectedPartNumber,
                            false
                        )
                    )
                // The key is stored only after trackEvent returns, so a failed send leaves the
                // pair unmarked and a later call sends it again.
                seenKeys.add(key)
            }
        }
    }
}
