package cz.pridador.base.api.analytics.api.model

/**
 * Events passed around as values; data classes compare by their fields, so two events with equal
 * fields are equal, while each object event is a single shared instance.
 */
interface AnalyticsEvent {

    // Cart
    object AddToCartHomepageCarousel : AnalyticsEvent

    data class AddToCartFromSaveForLater(
        val product: AnalyticsProduct
    ) : AnalyticsEvent

    // Checkout
    data class AddDeliveryInfo(
        val delivery: String,
        val cartValue: Double,
        val products: AnalyticsProducts
    ) : AnalyticsEvent

    /**
     * Mirrors AddDeliveryInfo, with the payment choice in place of the delivery choice.
     */
    data class AddPaymentInfo(
        val payment: String,
        val cartValue: Double,
        val products: AnalyticsProducts
    ) : AnalyticsEvent

    data class BeginCheckout(
        val cartValue: Double,
        val products: AnalyticsProducts
    ) : AnalyticsEvent

    // Favorites
    data class AddToFavorite(
        val productIds: List<String>,
        val listName: String?
    ) : AnalyticsEvent

    // Subscriptions
    enum class CalmeVanOnboardingSource(val source: String) {
        /**
         * Constants carry lowercase snake_case strings, the same form as the other source enums
         * here.
         */
        TRIAL("trial"),
        POTENTIAL_SAVINGS("potential_savings")
    }

    data class OblaVelPurchase(val id: String) : AnalyticsEvent

    // Banner
    data class BannerClick(val campaign: String?) : AnalyticsEvent

    data class BannerLocalClick(val campaign: String?) : AnalyticsEvent

    // Bank transfer
    data class BankTransferPaymentShow(val source: BankTransferSource) : AnalyticsEvent

    data class BankTransferDetailsShow(val source: BankTransferSource) : AnalyticsEvent

    data class BankTransferPaymentClick(val source: BankTransferSource) : AnalyticsEvent

    data class BankTransferQrCodeClick(val source: BankTransferSource) : AnalyticsEvent

    data class BankTransferDetailsCopyClick(val source: BankTransferSource) : AnalyticsEvent

    /**
     * The source string, not the enum name, is the value carried with bank transfer events;
     * renaming a constant leaves it unchanged, but editing the string changes what is reported.
     */
    enum class BankTransferSource(val source: String) {
        DETAIL("order_detail"),
        LIST("order_list")
    }

    enum class ActionCategoryCarousel(val source: String) {
        PRODUCT_DETAIL("product_detail"),
        ACTION_BUTTON("action_button")
    }

    object AvailableActionCategoryCarousel : AnalyticsEvent
}
