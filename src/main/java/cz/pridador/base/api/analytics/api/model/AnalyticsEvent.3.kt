package cz.pridador.base.api.analytics.api.model

// Events reported to analytics. Each nested type carries its own payload, if any.
sealed interface AnalyticsEvent {

    object ClickCatalogList : AnalyticsEvent

    data class ClickCatalogLastViewed(
        val position: Int
    ) : AnalyticsEvent

    data class ClickCategoryGuideItem(
        val title: String,
        val position: Int
    ) : AnalyticsEvent

    data class ClickConversationRating(
        val pageType: String
    ) : AnalyticsEvent

    data class ClickCookieConsent(
        val action: PreferenceAction
    ) : AnalyticsEvent {

        /**
         * The action string is the value reported to analytics, so renaming a constant is safe but
         * changing its string changes the reported data.
         */
        enum class PreferenceAction(val action: String) {
            ACCEPT("accept"),
            REJECT("reject"),
            SETTINGS("settings")
        }
    }

    object ClickFastCheckout : AnalyticsEvent

    object ClickFastCheckoutOrderDetail : AnalyticsEvent

    /**
     * The name may be null, so a click is still reported when the carousel item has no name.
     */
    data class ClickHomepageCarousel(
        val name: String?
    ) : AnalyticsEvent

    data class ClickInstallAppliancePromo(
        val source: AnalyticsEventSource
    ) : AnalyticsEvent

    object ClickNewsInfoClose : AnalyticsEvent

    object ClickNewsInfoOpen : AnalyticsEvent

    data class ClickNewsPreview(
        val title: String,
    ) : AnalyticsEvent

    object ClickPickupLockerLow : AnalyticsEvent

    /**
     * This enum sits directly in AnalyticsEvent and is not itself an event, so other events can
     * reuse it; the source string is the reported value.
     */
    enum class ProductCouponSource(val source: String) {
        CATALOG("catalog"),
        DETAIL("detail"),
        SEARCH("search"),
    }

    /**
     * The type is passed through as a raw Int, and this type does not limit its range.
     */
    data class ClickProductCoupon(
        val type: Int,
        val source: ProductCouponSource
    ) : AnalyticsEvent

    object ClickProductDetailAddToCart : AnalyticsEvent

    data class ClickProductDetailAvailabilityEdit(
        val name: String?
    ) : AnalyticsEvent

    data class ClickProductDetailAvailabilityLink(
        val name: String?
    ) : AnalyticsEvent

    data class ClickProductDetailBazaarOffer(
        val wearType: String
    ) : AnalyticsEvent

    object ClickProductDetailBestPrice : AnalyticsEvent

    /**
     * Both flags are reported together, so one event covers the main tab and the discussion tab.
     */
    data class ClickProductDetailDiscussions(
        val hasSomePosts: Boolean,
        val isFromDiscussionTab: Boolean,
    ) : AnalyticsEvent

    object ClickProductDetailFullDescription : AnalyticsEvent

    object ClickProductDetailAccessoriesLinkMore : AnalyticsEvent

    object ClickProductDetailAccessoriesCarouselOpen : AnalyticsEvent

    object ClickProductDetailAccessoriesCarouselAddToCart : AnalyticsEvent

    object ClickConfirmOrderAddAdditionalServices : AnalyticsEvent

    object ClickOpenOrderAddAdditionalServices : AnalyticsEvent
}
