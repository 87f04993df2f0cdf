package serialization

import cz.pridador.base.api.analytics.api.model.event.AnalyticsEvent

/**
 * A flag attached to an analytics event that builds the event's serialized form itself for the
 * given provider (a SerializedAnalyticsEvent), instead of the form taken from the event's params.
 */
interface EventFlag<P> {
    fun serialize(provider: P): AnalyticsEvent
}
