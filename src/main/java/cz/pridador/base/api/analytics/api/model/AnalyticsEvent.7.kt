package cz.pridador.base.api.analytics.api.model

/**
 * Events with no data are objects, so all uses share one instance and compare by identity; events
 * with data are data classes and compare by value.
 */
sealed interface AnalyticsEvent {

    object ViewProductList : AnalyticsEvent

    /**
     * ToggleButton does not extend AnalyticsEvent, so Enabled and Disabled cannot be passed where
     * an AnalyticsEvent is expected.
     */
    sealed interface ToggleButton {
        data class Enabled(val action: String) : ToggleButton
        data class Disabled(val action: String) : ToggleButton
    }

    /**
     * fromPosition is the position of the first entry of items in the whole list, so a later page
     * reports its items at their true positions rather than from zero.
     */
    data class ProductListLoad(
        val items: List<AnalyticsItem>,
        val fromPosition: Int,
    ) : AnalyticsEvent

    data class ProductListRemoveFromCart(
        val items: List<AnalyticsItem>,
    ) : AnalyticsEvent

    object ViewActionCategoryCarousel : AnalyticsEvent

    object ViewHomepageCarousel : AnalyticsEvent

    object ViewCategory : AnalyticsEvent

    object ViewCategoryList : AnalyticsEvent

    object ViewCatalogueClick : AnalyticsEvent

    object ViewCatalog : AnalyticsEvent

    data class ViewCategoryGuide(val title: String) : AnalyticsEvent

    object ViewCartPersonalCarousel : AnalyticsEvent

    object ViewNavigationTab : AnalyticsEvent

    object ViewNotificationsData : AnalyticsEvent

    object ViewOrderDelivery : AnalyticsEvent

    object ViewPickupPackOrderDetail : AnalyticsEvent

    object ViewPickup : AnalyticsEvent

    object ViewPickupOrderDetail : AnalyticsEvent

    object ViewAppRating : AnalyticsEvent

    /**
     * The source strings are the values sent out, so renaming a constant is harmless but changing
     * a string changes the reported data.
     */
    enum class BreadcrumbsSource(val source: String) {
        DETAIL("detail"),
        LOCAL_TITLE("localTitle"),
        CATEGORY("category"),
        PACK("pack"),
        COMMODITY_GROUP("commodityGroup"),
    }

    data class ViewBreadcrumbs(val source: BreadcrumbsSource, val levelCount: Int) : AnalyticsEvent

    object ViewAddressDelivery : AnalyticsEvent

    object ViewConfirmOrder : AnalyticsEvent

    object ViewOblaVelPromoLoginRequired : AnalyticsEvent

    object ViewOblaVelPromoActivation : AnalyticsEvent

    object ViewOblaVelPromoQuickOrder : AnalyticsEvent

    object ViewOblaVelPromoQuickOrderConfirmation : AnalyticsEvent

    object ViewBox2BoxIntro : AnalyticsEvent

    object ViewBox2BoxPlace : AnalyticsEvent

    object ViewBox2BoxSummary : AnalyticsEvent

    object ViewBox2BoxList : AnalyticsEvent

    object ViewBox2BoxStartOrder : AnalyticsEvent

    object ViewBox2BoxRecipient : AnalyticsEvent

    object ViewBox2BoxDetail : AnalyticsEvent

    data class ViewActiveWarrantyClaim(val warrantyId: String) : AnalyticsEvent

    object ViewWarrantyClaimShipping : AnalyticsEvent

    object ViewImageSearchResults : AnalyticsEvent

    object ViewChatbot : AnalyticsEvent

    object ViewChatbotService : AnalyticsEvent

    data class TransferToChatbot(val pageType: String) : AnalyticsEvent

    data class TransferToOperator(val pageType: String) : AnalyticsEvent

    object StartOrderCheckoutClick : AnalyticsEvent

    object StartComplaintCheckoutClick : AnalyticsEvent

    /**
     * As with BreadcrumbsSource, the value strings are the reported form; keep them stable when
     * reordering or renaming constants.
     */
    enum class ChatSource(val value: String) {
        CHAT_WINDOW("chat_window"),
        CONVERSATION_LIST("conversation_list"),
        CONVERSATION_DETAIL("conversation_detail"),
        ERROR_STATE("error_state"),
    }

    enum class ChatInitiator(val value: String) {
        MESSAGE("message"),
        BUTTON("button"),
    }

    data class StartChatConversation(
        val pageType: String,
        val source: ChatSource,
        val initiator: ChatInitiator,
    ) : AnalyticsEvent

    data class ViewSettingsItem(val settingsId: SettingsId) : AnalyticsEvent

    object SwitchAccount : AnalyticsEvent

    data class ThemeMode(
        val event: ThemeAnalyticsEvent,
    ) : AnalyticsEvent

    object ViewTransferFullCart : AnalyticsEvent

    data class ThreeDimensionalModelAvailable(
        val itemId: String,
        val itemName: String,
    ) : AnalyticsEvent {
        /**
         * Reproduces the default data-class output, but writing it by hand keeps the string fixed
         * if a property is added later; new properties must be added here too.
         */
        override fun toString(): String {
            return "ThreeDimensionalModelAvailable(itemId=$itemId, itemName=$itemName)"
        }
    }

    data class ThreeDimensionalModelClick(
        val itemId: String,
        val itemName: String,
    ) : AnalyticsEvent {
        /**
         * Same as ThreeDimensionalModelAvailable: the hand-written text must be kept in step with
         * the constructor properties.
         */
        override fun toString(): String {
            return "ThreeDimensionalModelClick(itemId=$itemId, itemName=$itemName)"
        }
    }
}
