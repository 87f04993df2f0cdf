package cz.pridador.base.api.analytics.api.model

/**
 * Closed set of events, so a `when` over an AnalyticsEvent with no else branch stops compiling
 * until a newly added case is handled.
 */
sealed interface AnalyticsEvent {

    object Login : AnalyticsEvent

    object FirstStartLoginClick : AnalyticsEvent
    object FirstStartLoginSkipClick : AnalyticsEvent
    object FirstStartRegisterClick : AnalyticsEvent

    /**
     * Data classes compare by value, so two clicks on the same item name are equal events.
     */
    data class MenuItemClick(
        val itemName: String
    ) : AnalyticsEvent

    object LogoutWarningShown : AnalyticsEvent

    data class Notifications(
        val event: NotificationsAnalyticsEvent
    ) : AnalyticsEvent

    data class OpenCartContent(
        val cartValue: Double,
        val products: AnalyticsProducts
    ) : AnalyticsEvent

    data class Purchase(
        val products: AnalyticsProducts,
        val order: AnalyticsOrder
    ) : AnalyticsEvent

    data class CourierMapShow(
        val success: Boolean
    ) : AnalyticsEvent

    data class GeneralEvent(
        val category: String,
        val action: String
    ) : AnalyticsEvent

    data class OrderByClickExperimental(
        val orderByType: String
    ) : AnalyticsEvent

    /**
     * The string in each constant is the value reported, so renaming a constant is harmless but
     * editing its string changes the recorded data.
     */
    enum class ProductCouponSource(val source: String) {
        CATALOG("catalog"),
        DETAIL("detail"),
        SEARCH("search"),
    }

    enum class ProductPurchaseOptionType(val type: String) {
        BUYBACK("buyback"),
        NEO("neo"),
        THIRD("third"),
    }

    enum class ExploreCalmeVanDiscountsSource(val source: String) {
        MORE("more"),
        CATEGORY("category"),
    }

    data class CourierTrackingShow(val source: AnalyticsEventSource) : AnalyticsEvent
    data class CourierTrackingClick(val source: AnalyticsEventSource) : AnalyticsEvent

    object ConfirmAddressDelivery : AnalyticsEvent
    object ConfirmAddressDeliveryAddress : AnalyticsEvent
    object NavigateToPlaceFromList : AnalyticsEvent
    object NavigateToPlaceFromDetail : AnalyticsEvent

    enum class DeliveryAddressAddressType(val type: String) {
        SAVED_ADDRESS("saved_address"),
        NEW_ADDRESS("new_address"),
    }

    object FastCheckoutDismiss : AnalyticsEvent
    object FastCheckoutFinish : AnalyticsEvent
    data object CompleteQuickOrder: AnalyticsEvent

    data class ItemDetailActionClick(val event: ProductAnalyticsEvent) : AnalyticsEvent

    object LibraryItemOptionsClick: AnalyticsEvent

    object OrderCancellation : AnalyticsEvent

    object OrderDetailMilestonesExpandClick : AnalyticsEvent

    /**
     * ERROR_STATE is a source like the other screens, reported with the same string mapping.
     */
    enum class ChatSource(val value: String) {
        CHAT_WINDOW("chat_window"),
        CONVERSATION_LIST("conversation_list"),
        CONVERSATION_DETAIL("conversation_detail"),
        ERROR_STATE("error_state")
    }

    data class CloseChatConversation(
        val pageType: String,
        val source: ChatSource,
    ) : AnalyticsEvent
}
