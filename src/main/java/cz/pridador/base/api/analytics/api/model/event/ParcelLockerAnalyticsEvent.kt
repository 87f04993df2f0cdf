/*
 * Defines the analytics events for opening a parcel locker: the send, success and error steps of
 * the open request, plus views and clicks on the list or detail screen. List and detail events are
 * tagged with the flow that led there, through ParcelLockerOpenSource, and with the screen kind.
 * That source goes into "param_1" and the screen kind into "param_2". Every subtype keeps the
 * default ANALYTICS-only log type.
 */
package cz.pridador.base.api.analytics.api.model.event

import serialization.EventFlag
sealed class ParcelLockerAnalyticsEvent(
    name: String,
    logTypes: Set<AnalyticsEvent.LogType> = setOf(AnalyticsEvent.LogType.ANALYTICS),
    params: Map<String, Any>? = null,
    lists: Map<String, ArrayList<Map<String, Any>>>? = null,
    flags: Set<EventFlag<*>> = emptySet(),
    value: String? = null,
) : AnalyticsEvent(
    action = name,
    logTypes = logTypes,
    params = params,
    params2 = lists,
    serializers = flags,
    uniqueKey = value
) {

    /**
     * Holds the action names and the fixed parameter values. They are private to the hierarchy, so
     * the enum and subclasses below are the only route to them.
     */
    private companion object {
        internal const val VIEW_PARCEL_LOCKER_OPEN = "view_parcel_locker_open"
        internal const val CLICK_PARCEL_LOCKER_OPEN = "click_parcel_locker_open"

        internal const val PARAM_PARCEL_LOCKER_ORDER = "order"
        internal const val PARAM_PARCEL_LOCKER_CLAIM = "claim"
        internal const val PARAM_PARCEL_LOCKER_BUYBACK = "buyback"
        internal const val PARAM_PARCEL_LOCKER_BOX2BOX = "box2box"

        internal const val PARAM_PARCEL_LOCKER_DETAIL = "detail"
        internal const val PARAM_PARCEL_LOCKER_LIST = "list"
    }

    /**
     * This action name is written inline rather than taken from the companion. Being a data object
     * gives it a readable toString and equality by type.
     */
    data object SendParcelLockerOpen :
        ParcelLockerAnalyticsEvent("send_parcel_locker_open")

    data object SuccessParcelLockerOpen :
        ParcelLockerAnalyticsEvent("success_parcel_locker_open")

    /**
     * The error text is sent as param_1 unchanged; the companion constants are ready-made values
     * for it, but any string is accepted.
     */
    data class ErrorParcelLockerOpen(
        val error: String
    ) : ParcelLockerAnalyticsEvent(
        "error_parcel_locker_open",
        params = mapOf("param_1" to error)
    ) {
        companion object {
            const val WRONG_LOCKER = "WrongLocker"
            const val GENERAL_ERROR = "GeneralErrorException"
        }
    }

    /**
     * Maps each flow to the lowercase string sent as param_1.
     */
    enum class ParcelLockerOpenSource(val source: String) {
        ORDER(PARAM_PARCEL_LOCKER_ORDER),
        CLAIM(PARAM_PARCEL_LOCKER_CLAIM),
        BUYBACK(PARAM_PARCEL_LOCKER_BUYBACK),
        BOX2BOX(PARAM_PARCEL_LOCKER_BOX2BOX)
    }

    /**
     * Example: ClickListParcelLockerOpen(ORDER) logs click_parcel_locker_open with param_1 =
     * "order" and param_2 = "list".
     */
    data class ClickListParcelLockerOpen(
        val source: ParcelLockerOpenSource
    ) : ParcelLockerAnalyticsEvent(
        CLICK_PARCEL_LOCKER_OPEN,
        params = mapOf(
            "param_1" to source.source,
            "param_2" to PARAM_PARCEL_LOCKER_LIST
        )
    )

    data class ViewListParcelLockerOpen(
        val source: ParcelLockerOpenSource
    ) : ParcelLockerAnalyticsEvent(
        VIEW_PARCEL_LOCKER_OPEN,
        params = mapOf(
            "param_1" to source.source,
            "param_2" to PARAM_PARCEL_LOCKER_LIST
        )
    )

    /**
     * Shares its action name with the list click; only param_2 = "detail" tells the two screens
     * apart in the logged data.
     */
    data class ClickDetailParcelLockerOpen(
        val source: ParcelLockerOpenSource
    ) : ParcelLockerAnalyticsEvent(
        CLICK_PARCEL_LOCKER_OPEN,
        params = mapOf(
            "param_1" to source.source,
            "param_2" to PARAM_PARCEL_LOCKER_DETAIL
        )
    )

    /**
     * Pairs with ViewListParcelLockerOpen under view_parcel_locker_open and is distinguished only
     * by param_2.
     */
    data class ViewDetailParcelLockerOpen(
        val source: ParcelLockerOpenSource
    ) : ParcelLockerAnalyticsEvent(
        VIEW_PARCEL_LOCKER_OPEN,
        params = mapOf(
            "param_1" to source.source,
            "param_2" to PARAM_PARCEL_LOCKER_DETAIL
        )
    )
}
