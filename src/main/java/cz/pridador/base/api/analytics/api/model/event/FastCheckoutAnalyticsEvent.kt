/*
 * Fast-checkout events, each a singleton that passes only its event name to AnalyticsEvent.
 * Params, nested params, flags and label therefore stay at their defaults. FastCheckoutFinish is
 * the only one that changes its log types, adding SCREEN_RECORDING to the default ANALYTICS. All
 * the names are private constants inside this sealed hierarchy.
 */
package cz.pridador.base.api.analytics.api.model.event

import serialization.EventFlag
sealed class FastCheckoutAnalyticsEvent(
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

    private companion object {
        const val CLICK_FAST_CHECKOUT = "click_fast_checkout"
        /**
         * The emitted string is "click_fo_button_order_detail", which does not follow the
         * constant's name, so search by value when tracing this event.
         */
        const val CLICK_FAST_CHECKOUT_ORDER_DETAIL = "click_fo_button_order_detail"
        const val FAST_CHECKOUT_DISMISS = "fast_checkout_dismiss"
        const val FAST_CHECKOUT_FINISH = "fast_checkout_finish"
        const val VIEW_FAST_CHECKOUT_BUTTON = "view_fast_checkout_button"
        const val VIEW_FAST_CHECKOUT_DIALOG = "view_fast_checkout_dialog"
    }

    object ClickFastCheckout : FastCheckoutAnalyticsEvent(CLICK_FAST_CHECKOUT)
    object ClickFastCheckoutOrderDetail : FastCheckoutAnalyticsEvent(CLICK_FAST_CHECKOUT_ORDER_DETAIL)
    object FastCheckoutDismiss : FastCheckoutAnalyticsEvent(FAST_CHECKOUT_DISMISS)
    /**
     * Passing logTypes replaces the default set entirely, so ANALYTICS has to be listed again here
     * or it would be dropped.
     */
    object FastCheckoutFinish : FastCheckoutAnalyticsEvent(
        FAST_CHECKOUT_FINISH,
        logTypes = setOf(
            LogType.ANALYTICS,
            LogType.SCREEN_RECORDING
        )
    )

    object ViewFastCheckoutButton : FastCheckoutAnalyticsEvent(VIEW_FAST_CHECKOUT_BUTTON)
    object ViewFastCheckoutDialog : FastCheckoutAnalyticsEvent(VIEW_FAST_CHECKOUT_DIALOG)
}
