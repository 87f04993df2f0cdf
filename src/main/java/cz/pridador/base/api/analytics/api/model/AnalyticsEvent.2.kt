package cz.pridador.base.api.analytics.api.model

/**
 * Shared marker for every tracked event; each nested object or data class is one event kind, and
 * data classes carry that event's parameters.
 */
interface AnalyticsEvent {

    object Box2BoxCreate : AnalyticsEvent

    /**
     * Records whether the box place was picked from the list or the map.
     */
    data class ClickBox2BoxPlace(val source: Box2BoxPlaceSource) : AnalyticsEvent

    object ClickAppRatingLater : AnalyticsEvent
    data class ClickAppRatingSend(val rating: Int) : AnalyticsEvent


    enum class ActionCategoryCarousel(val source: String) {
        PRODUCT_DETAIL("product_detail"),
        ACTION_BUTTON("action_button")
    }

    data class ClickActionCategoryCarousel(val source: ActionCategoryCarousel) : AnalyticsEvent

    data class ClickAppBarMenu(val tab: String) : AnalyticsEvent

    object ClickCartPersonalCarouselAddToCart : AnalyticsEvent
    object ClickCartPersonalCarouselItemDetail : AnalyticsEvent


    /**
     * The string in each entry is the value sent with the event, so renaming an entry is safe but
     * changing its string alters the reported data.
     */
    enum class Box2BoxPlaceSource(val source: String) {
        LIST("list"),
        MAP("map")
    }

    enum class BreadcrumbsSource(val source: String) {
        DETAIL("detail"),
        LOCAL_TITLE("localTitle"),
        CATEGORY("category"),
        PACK("pack"),
        COMMODITY_GROUP("commodityGroup")
    }

    /**
     * A null source is allowed for a purchase whose origin is not known.
     */
    data class BuyProduct(val product: AnalyticsProduct, val source: AnalyticsEventSource?) : AnalyticsEvent

    data class BottomBarItemClick(
        val previousItemName: String,
        val newItemName: String,
    ) : AnalyticsEvent

    data class CartQuantityAvaliable(val discountItems: Int) : AnalyticsEvent
    object CartChangeQuantity : AnalyticsEvent

    data class CategoryDescriptionClick(val categoryId: Int) : AnalyticsEvent
    object CategoryFilterClick : AnalyticsEvent
    object CategoryQuickFilterStoreClick : AnalyticsEvent
    data class CategoryOrderByClick(val orderByType: String) : AnalyticsEvent
    data class CategoryTileClick(val order: Int) : AnalyticsEvent

    /**
     * Levels are passed through as given; nothing here checks that the end level differs from the
     * start level.
     */
    data class ClickBreadcrumbs(
        val startSource: BreadcrumbsSource,
        val startLevel: Int,
        val endLevel: Int,
        val endSource: String?,
    ) : AnalyticsEvent

    enum class ChatSource(val value: String) {
        CHAT_WINDOW("chat_window"),
        CONVERSATION_LIST("conversation_list"),
        CONVERSATION_DETAIL("conversation_detail"),
        ERROR_STATE("error_state"),
    }

    enum class ChatInitiator(val value: String) {
        MESSAGE("message"),
        BUTTON("button")
    }
}
