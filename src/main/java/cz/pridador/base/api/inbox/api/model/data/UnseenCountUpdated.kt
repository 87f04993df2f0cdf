/*
 * Holds an unseen-count update event built from an UnviewedCountUpdated response, with the event
 * time parsed into an Instant.
 */
package cz.pridador.base.api.inbox.api.model.data

import cz.pridador.base.api.inbox.api.model.response.UnviewedCountUpdated
import dates.parseInstant
import kotlin.time.Instant

data class UnseenCountUpdated(
    val unseenCount: Int,
    val eventCreated: Instant
) {
    /**
     * The response's unviewedCount is copied unchanged into unseenCount.
     */
    constructor(unviewedCountUpdated: UnviewedCountUpdated) : this(
        unseenCount = unviewedCountUpdated.unviewedCount,
        eventCreated = Instant.parseInstant(unviewedCountUpdated.eventCreated)
    )
}
