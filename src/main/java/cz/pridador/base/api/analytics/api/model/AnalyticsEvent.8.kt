package cz.pridador.base.api.analytics.api.model

/**
 * Closed set of analytics events, so a `when` over it can be exhaustive without an else branch.
 * Events without fields are objects, so every instance of one is equal; data classes compare by
 * their fields.
 */
sealed interface AnalyticsEvent {

    // View Events
    data class ViewCheckoutSummary(
        val delivery: String,
        val payment: String,
        val cartValue: Double
    ) : AnalyticsEvent

    data class ViewConversationDetail(val pageType: String) : AnalyticsEvent
    data class ViewConversationError(val pageType: String, val source: ChatSource) : AnalyticsEvent
    data class ViewConversationRating(val pageType: String) : AnalyticsEvent

    /**
     * Carries the HTTP status code of the failed tracking call.
     */
    data class ViewCourierTrackingError(val httpCode: Int) : AnalyticsEvent
    object ViewDeliveryReservation : AnalyticsEvent

    object ViewFastCheckoutButton : AnalyticsEvent
    object ViewFastCheckoutDialog : AnalyticsEvent

    object ViewFirstStart : AnalyticsEvent
    object ViewHomepage : AnalyticsEvent

    data class ViewErrorTooManyRequests(val path: String) : AnalyticsEvent
    object ViewFilteredCategory : AnalyticsEvent

    data class ViewDetailWarrantyClaim(val warrantyId: String) : AnalyticsEvent

    object ViewCookieConsent : AnalyticsEvent

    data class ViewInstallAppliancePromo(val source: AnalyticsEventSource) : AnalyticsEvent

    data class ViewNewsInfo(val value: String) : AnalyticsEvent
    data class ViewNewsPreview(val title: String) : AnalyticsEvent

    data class ViewNotImplemented(val title: String) : AnalyticsEvent

    object ViewOrderAddAdditionalServices : AnalyticsEvent
    /**
     * partNumber may be null when no part number applies.
     */
    data class ViewOrderDetail(val orderId: String, val partNumber: String?) : AnalyticsEvent
    object ViewOrderDetailAddAdditionalServices : AnalyticsEvent

    /**
     * Each constant carries its own string, so renaming a constant leaves the reported value
     * unchanged.
     */
    enum class ChatSource(val value: String) {
        CHAT_WINDOW("chat_window"),
        CONVERSATION_LIST("conversation_list"),
        CONVERSATION_DETAIL("conversation_detail"),
        ERROR_STATE("error_state")
    }

}
