/*
 * Defines the Box2Box parcel flow's analytics events as subclasses of AnalyticsEvent, each passing
 * an action name to the base constructor and keeping the defaults of analytics-only logging, no
 * flags and no unique key. Screen views and creation are parameterless singleton objects. The
 * place-selection click is a data class that sends its source under PARAM_1.
 */
package cz.pridador.base.api.analytics.api.model.event

import serialization.EventFlag
/**
 * Events for the Box2Box parcel flow
 */
@Suppress("MagicNumber", "FunctionMaxLength")
sealed class Box2BoxAnalyticsEvent(
    action: String,
    logTypes: Set<LogType> = setOf(LogType.ANALYTICS),
    params: Map<String, Any>? = null,
    params2: Map<String, ArrayList<Map<String, Any>>>? = null,
    serializers: Set<EventFlag<*>> = emptySet(),
    uniqueKey: String? = null,
) : AnalyticsEvent(action, logTypes, params, params2, serializers, uniqueKey) {

    /**
     * Source, how we got to view select place screen
     */
    enum class Box2BoxPlaceSource(val source: String) {
        /**
         * The lowercase source string, not the enum constant name, is what gets sent as the
         * parameter value.
         */
        LIST("list"),
        MAP("map"),
    }

    object Box2BoxCreate : Box2BoxAnalyticsEvent(PARCEL_CREATE)

    object ViewBox2BoxPlace : Box2BoxAnalyticsEvent(VIEW_STEP_DELIVERY_LOCATION)
    object ViewBox2BoxIntro : Box2BoxAnalyticsEvent(VIEW_PARCEL_INTRO)
    object ViewBox2BoxStartOrder : Box2BoxAnalyticsEvent(VIEW_STEP_PARCEL)
    object ViewBox2BoxSummary : Box2BoxAnalyticsEvent(VIEW_STEP_SUMMARY)
    object ViewBox2BoxRecipient : Box2BoxAnalyticsEvent(VIEW_STEP_RECIPIENT)
    object ViewBox2BoxList : Box2BoxAnalyticsEvent(VIEW_PARCEL_LIST)
    object ViewBox2BoxDetail : Box2BoxAnalyticsEvent(VIEW_PARCEL_DETAIL)

    /**
     * For example, ClickBox2BoxPlace(MAP) yields action "select_delivery_location" with params
     * {param_1: "map"}.
     */
    data class ClickBox2BoxPlace(val source: Box2BoxPlaceSource) :
        Box2BoxAnalyticsEvent(
            action = SELECT_DELIVERY_LOCATION,
            params = mapOf(PARAM_1 to source.source),
        )

    /**
     * Private, so these action names are reachable only inside this class and its nested events.
     */
    private companion object {
        const val VIEW_STEP_DELIVERY_LOCATION = "view_step_delivery_location"
        const val VIEW_STEP_PARCEL = "view_step_parcel"
        const val VIEW_STEP_SUMMARY = "view_step_summary"
        const val VIEW_STEP_RECIPIENT = "view_step_recipient"
        const val VIEW_PARCEL_INTRO = "view_parcel_intro"
        const val VIEW_PARCEL_LIST = "view_parcel_list"
        const val VIEW_PARCEL_DETAIL = "view_parcel_detail"
        const val SELECT_DELIVERY_LOCATION = "select_delivery_location"
        const val PARCEL_CREATE = "parcel_create"
    }
}
