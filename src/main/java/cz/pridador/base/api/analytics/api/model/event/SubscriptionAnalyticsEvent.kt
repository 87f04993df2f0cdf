/*
 * Groups subscription analytics events in one sealed hierarchy whose action names live in a
 * private companion object. Screen views are singletons with no params, while purchase and
 * onboarding events are data classes that put one value under param_1. The four onboarding events
 * take a CalmeVanOneboardingSource and send its lowercase source string rather than the enum name,
 * so renaming an enum constant leaves the logged values unchanged.
 */
package cz.pridador.base.api.analytics.api.model.event

import serialization.EventFlag
/**
 * Subscription
 */
@Suppress("UNUSED")
sealed class SubscriptionAnalyticsEvent(
    action: String,
    logTypes: Set<LogType> = setOf(LogType.ANALYTICS),
    params: Map<String, Any?>? = null,
    listParams: Map<String, ArrayList<Map<String, Any?>>>? = null,
    flags: Set<EventFlag<*>> = emptySet(),
    label: String? = null
) : AnalyticsEvent(
    action = action,
    logTypes = logTypes,
    params = params,
    params2 = listParams,
    serializers = flags,
    uniqueKey = label
) {
    /**
     * Constant names need not match their values: the promo-view constants hold view_ap_* strings,
     * and only the string value reaches AnalyticsEvent as the action.
     */
    private companion object {
        const val AP_PURCHASE = "ap_purchase"
        const val VIEW_ALZA_SUBSCRIPTION_PROMO_ACTIVATION = "view_ap_discount_activation"
        const val VIEW_ALZA_SUBSCRIPTION_PROMO_LOGIN_REQUIRED = "view_ap_discount_login_required"
        const val VIEW_ALZA_SUBSCRIPTION_PROMO_QUICK_ORDER = "view_ap_quick_order"
        const val VIEW_ALZA_SUBSCRIPTION_PROMO_QUICK_ORDER_CONFIRMATION = "view_ap_quick_order_purchase"
        const val VIEW_SUBSCRIPTION_ONBOARDING = "view_subscription_onboarding"
        const val CLICK_SUBSCRIPTION_ONBOARDING_YES = "click_subscription_onboarding_yes"
        const val CLICK_SUBSCRIPTION_ONBOARDING_NO = "click_subscription_onboarding_no"
        const val CLICK_SUBSCRIPTION_ONBOARDING_ARTICLE = "click_subscription_onboarding_article"
    }

    /**
     * The id is logged as-is under param_1, and because this is a data class, two purchases with
     * equal ids compare as equal events.
     */
    data class OblaVelPurchase(
        val id: String
    ) : SubscriptionAnalyticsEvent(
        action = AP_PURCHASE,
        params = mapOf("param_1" to id)
    )
    object ViewOblaVelPromoActivation : SubscriptionAnalyticsEvent(
        action = VIEW_ALZA_SUBSCRIPTION_PROMO_ACTIVATION
    )
    object ViewOblaVelPromoLoginRequired : SubscriptionAnalyticsEvent(
        action = VIEW_ALZA_SUBSCRIPTION_PROMO_LOGIN_REQUIRED
    )
    object ViewOblaVelPromoQuickOrder : SubscriptionAnalyticsEvent(
        action = VIEW_ALZA_SUBSCRIPTION_PROMO_QUICK_ORDER
    )
    object ViewOblaVelPromoQuickOrderConfirmation : SubscriptionAnalyticsEvent(
        action = VIEW_ALZA_SUBSCRIPTION_PROMO_QUICK_ORDER_CONFIRMATION
    )
    /**
     * Logs the onboarding view. For example, TRIAL yields param_1 = "trial".
     */
    data class ViewSubscriptionOnboarding(
        val source: CalmeVanOneboardingSource
    ) : SubscriptionAnalyticsEvent(
        action = VIEW_SUBSCRIPTION_ONBOARDING,
        params = mapOf("param_1" to source.source)
    )
    /**
     * The Yes, No and Article clicks share this shape and differ only in their action.
     */
    data class ClickSubscriptionOnboardingYes(
        val source: CalmeVanOneboardingSource
    ) : SubscriptionAnalyticsEvent(
        action = CLICK_SUBSCRIPTION_ONBOARDING_YES,
        params = mapOf("param_1" to source.source)
    )
    data class ClickSubscriptionOnboardingNo(
        val source: CalmeVanOneboardingSource
    ) : SubscriptionAnalyticsEvent(
        action = CLICK_SUBSCRIPTION_ONBOARDING_NO,
        params = mapOf("param_1" to source.source)
    )
    data class ClickSubscriptionOnboardingArticle(
        val source: CalmeVanOneboardingSource
    ) : SubscriptionAnalyticsEvent(
        action = CLICK_SUBSCRIPTION_ONBOARDING_ARTICLE,
        params = mapOf("param_1" to source.source)
    )

    /**
     * Each constant carries the exact value logged by the onboarding events. For example,
     * POTENTIAL_SAVINGS sends "potential_savings".
     */
    enum class CalmeVanOneboardingSource(val source: String) {
        TRIAL("trial"),
        POTENTIAL_SAVINGS("potential_savings")
    }
}
