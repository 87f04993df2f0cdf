package cz.pridador.base.api.analytics.api.model

/**
 * Sealed, so every event type is declared in this file and a `when` over AnalyticsEvent can be
 * exhaustive without an else branch.
 */
sealed interface AnalyticsEvent {
    object QrLogin : AnalyticsEvent
    data class QSTileClick(val name: String) : AnalyticsEvent
    /**
     * Not an event itself; it only supplies the `type` carried by SelectDeliveryAddressAddress,
     * and `type` holds the string form of each constant.
     */
    enum class DeliveryAddressAddressType(val type: String) {
        SAVED_ADDRESS("saved_address"),
        NEW_ADDRESS("new_address")
    }
    data class PushNotificationClick(val messageTypeId: String) : AnalyticsEvent
    data class ScanComplaintLocker(val qrCode: String) : AnalyticsEvent
    data class ScanValroTec(val qrCode: String) : AnalyticsEvent

    enum class ScreenViewSource(val screen: String) {
        DETAIL("ProductDetail"),
        LOCAL_TITLE("LocalTitle"),
        CATEGORY("Category"),
        SEARCH("Search"),
        PACK("Pack"),
        COMMODITY_GROUP("CommodityGroup")
    }
    data class Search(val searchTerm: String, val searchVariant: String?) : AnalyticsEvent

    /**
     * SearchResultClick takes a plain String source rather than this enum, so one of these strings
     * has to be passed explicitly.
     */
    enum class SearchSource(val source: String) {
        HOME_SCREEN("homeScreen"),
        LOCAL_TITLE("localTitle"),
        CATEGORY("category"),
        PACK("pack"),
        COMMODITY_GROUP("group"),
        CATALOG("catalog")
    }
    data class SearchResultClick(val type: SuggestType, val source: String) : AnalyticsEvent

    object SelectAddressDeliveryServices : AnalyticsEvent
    object SelectAddressDeliveryTime : AnalyticsEvent
    data class SelectDeliveryAddressAddress(val type: DeliveryAddressAddressType) : AnalyticsEvent
    /**
     * Both ids are nullable, so the event can be built when either is unknown.
     */
    data class SelectProductDetailService(val serviceId: String?, val categoryId: String?) : AnalyticsEvent
    enum class ShareSource(val source: String) {
        SEARCH("search"),
        DETAIL("detail"),
        CATEGORY("category"),
        LOCAL_TITLE_PAGE("localTitlePage"),
        ORDER("order"),
        FAVORITE_LIST("favoriteList"),
        REFERRAL("referral")
    }
    data class Share(val source: ShareSource) : AnalyticsEvent
    /**
     * Besides the product, this carries a separate numeric value.
     */
    data class RemoveFromCart(val product: AnalyticsProduct, val value: Double) : AnalyticsEvent
    data class RemoveFromSaveForLater(val product: AnalyticsProduct) : AnalyticsEvent
    data class SaveForLater(val product: AnalyticsProduct) : AnalyticsEvent

    data class SearchOrderByClick(val orderByType: String) : AnalyticsEvent
}
