/*
 * Courier-tracking analytics events, kept as a closed set of subclasses that pass a fixed event
 * name to the AnalyticsEvent constructor, along with either params or flags. The base constructor
 * renames its arguments on the way up: name becomes action, nestedParams becomes params2, flags
 * becomes serializers, and label becomes uniqueKey. ViewCourierTrackingError sends its data as
 * plain params. The other three events each attach one EventFlag, whose serialize builds a
 * SerializedAnalyticsEvent from the same name and its own payload map. Every subclass keeps the
 * default log type set, which is ANALYTICS only.
 */
package cz.pridador.base.api.analytics.api.model.event

import cz.pridador.base.api.analytics.api.model.AnalyticsEventSource
import serialization.EventFlag
import tracking.AnalyticsBridge

sealed class CourierAnalyticsEvent(
    name: String,
    logTypes: Set<LogType> = setOf(LogType.ANALYTICS),
    params: Map<String, Any>? = null,
    nestedParams: Map<String, ArrayList<Map<String, Any>>>? = null,
    flags: Set<EventFlag<*>> = emptySet(),
    label: String? = null
) : AnalyticsEvent(
    action = name,
    logTypes = logTypes,
    params = params,
    params2 = nestedParams,
    serializers = flags,
    uniqueKey = label
) {

    /**
     * The names are private, so only this sealed hierarchy can use them, and changing a value
     * changes the action string that is emitted.
     */
    private companion object {
        const val COURIER_MAP_SHOW = "courier_map_show"
        const val COURIER_TRACKING_CLICK = "courier_tracking_click"
        const val COURIER_TRACKING_SHOW = "courier_tracking_show"
        const val VIEW_COURIER_TRACKING_ERROR = "view_courier_tracking_error"

    }

    /**
     * Because this is a data class, equality depends only on httpCode, so two errors with code 404
     * compare equal.
     */
    data class ViewCourierTrackingError(
        val httpCode: Int,
    ) : CourierAnalyticsEvent(
        name = VIEW_COURIER_TRACKING_ERROR,
        params = mapOf("param_1" to httpCode)
    )

    data class CourierTrackingClick(
        val source: AnalyticsEventSource
    ) : CourierAnalyticsEvent(
        name = COURIER_TRACKING_CLICK,
        flags = setOf(object : EventFlag<AnalyticsBridge> {
            /**
             * The provider argument is ignored, and the payload comes from the enclosing source
             * property. For example, a source whose type.source is "x" yields {"source": "x"}.
             */
            override fun serialize(provider: AnalyticsBridge): SerializedAnalyticsEvent {
                return SerializedAnalyticsEvent(
                    COURIER_TRACKING_CLICK,
                    mapOf("source" to source.type.source)
                )
            }
        })
    )

    data class CourierTrackingShow(
        val source: AnalyticsEventSource
    ) : CourierAnalyticsEvent(
        name = COURIER_TRACKING_SHOW,
        flags = setOf(object : EventFlag<AnalyticsBridge> {
            override fun serialize(provider: AnalyticsBridge): SerializedAnalyticsEvent {
                return SerializedAnalyticsEvent(
                    COURIER_TRACKING_SHOW,
                    mapOf("source" to source.type.source)
                )
            }
        })
    )

    data class CourierMapShow(
        val success: Boolean
    ) : CourierAnalyticsEvent(
        name = COURIER_MAP_SHOW,
        flags = setOf(object : EventFlag<AnalyticsBridge> {
            // The value stays a Boolean rather than a string, so the map holds true or false as
            // is.
            override fun serialize(provider: AnalyticsBridge): SerializedAnalyticsEvent {
                return SerializedAnalyticsEvent(
                    COURIER_MAP_SHOW,
                    mapOf(
                        "success" to success
                    )
                )
            }
        })
    )
}
