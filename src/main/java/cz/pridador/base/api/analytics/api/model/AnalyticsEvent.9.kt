package cz.pridador.base.api.analytics.api.model

/**
 * Marker type for analytics events; every event is a nested object or data class, so consumers can
 * match on the concrete type. Parameterless events are singletons, and data classes compare by
 * value.
 */
interface AnalyticsEvent {
    object ViewUserNews : AnalyticsEvent

    data class ViewSubscriptionOnboarding(val source: CalmeVanOnboardingSource) : AnalyticsEvent

    object VoiceTypingClick : AnalyticsEvent

    data object ViewQuickOrderButton : AnalyticsEvent

    /**
     * partNumber is nullable, so an order may be reported without one.
     */
    data class ViewOrderInList(
        val orderId: String,
        val partNumber: String?,
        val isDetail: Boolean
    ) : AnalyticsEvent

    object ViewOrderList : AnalyticsEvent

    /**
     * couponCount and type are plain Ints; no range is enforced here.
     */
    data class ViewProductCoupon(
        val type: Int,
        val source: ProductCouponSource,
        val couponCount: Int
    ) : AnalyticsEvent

    data class ViewProductDetailBazaarOffer(
        val wearType: String
    ) : AnalyticsEvent

    object ViewProductDetailBestPrice : AnalyticsEvent

    data class ViewProductDetailPurchaseOptions(
        val categoryId: Int,
        val type: String
    ) : AnalyticsEvent

    data class ViewProductDetailPurchaseOptionsBuyback(
        val categoryId: Int
    ) : AnalyticsEvent

    data class ViewProductDetailPurchaseOptionsNeo(
        val categoryId: Int
    ) : AnalyticsEvent

    data class ViewProductDetailPurchaseOptionsThird(
        val categoryId: Int
    ) : AnalyticsEvent

    object ViewProductDetailServices : AnalyticsEvent

    object ViewSubscriptionInfoBar : AnalyticsEvent

    /**
     * The source string, not the enum name, is the value carried with the event.
     */
    enum class CalmeVanOnboardingSource(val source: String) {
        TRIAL("trial"), POTENTIAL_SAVINGS("potential_savings")
    }

    enum class ProductCouponSource(val source: String) {
        CATALOG("catalog"), DETAIL("detail"), SEARCH("search")
    }
}
