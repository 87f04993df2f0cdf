/*
 * A closed set of analytics events, where each event is either a singleton object with no payload
 * or a data class holding the values reported with it. The nested enums carry the string keys
 * (source, type, action, screen) that go with those events, and their constructor strings, not the
 * Kotlin constant names, are the values a caller reads out. Because the interface is sealed,
 * adding a subtype makes every exhaustive `when` over AnalyticsEvent stop compiling until it
 * handles the new case. The nested enums and ToggleButton do not implement AnalyticsEvent, so they
 * can only travel as payload of an event.
 */
package cz.pridador.base.api.analytics.api.model

/**
 * Every event must implement this interface. Sealing keeps the full list of subtypes inside this
 * module, which is what makes `when` branches over it exhaustive.
 */
sealed interface AnalyticsEvent {
    // Cart
    object AddToCartHomepageCarousel : AnalyticsEvent

    /**
     * Data classes such as this one compare by value, so two events built from equal products are
     * equal and share a hashCode. The payload-free objects above and below are single instances
     * instead.
     */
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
     * Same shape as AddDeliveryInfo, with a payment string in place of the delivery string.
     * cartValue is a Double that callers supply; nothing here checks that it matches the products.
     */
    data class AddPaymentInfo(
        val payment: String,
        val cartValue: Double,
        val products: AnalyticsProducts
    ) : AnalyticsEvent

    /**
     * BeginCheckout, AddDeliveryInfo and AddPaymentInfo all pair a cart value with
     * AnalyticsProducts. Any code that reads one of them can read the others the same way.
     */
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
         * Not an event itself: ClickSubscriptionOnboardingArticle, ClickSubscriptionOnboardingYes,
         * ClickSubscriptionOnboardingNo and ViewSubscriptionOnboarding carry it. The reported
         * value is the `source` string, for example TRIAL.source is "trial".
         */
        TRIAL("trial"),
        POTENTIAL_SAVINGS("potential_savings")
    }

    /**
     * The id is a free-form String with no format enforced here.
     */
    data class OblaVelPurchase(val id: String) : AnalyticsEvent

    // Banner
    data class BannerClick(val campaign: String?) : AnalyticsEvent

    /**
     * Same field as BannerClick but a distinct type, so BannerClick(null) and
     * BannerLocalClick(null) are never equal and take different `when` branches.
     */
    data class BannerLocalClick(val campaign: String?) : AnalyticsEvent

    // Bank transfer
    data class BankTransferPaymentShow(val source: BankTransferSource) : AnalyticsEvent

    /**
     * The five bank-transfer events share BankTransferSource, so the same screen context can be
     * reported for showing the payment, showing the details, clicking the payment, clicking the QR
     * code and copying the details.
     */
    data class BankTransferDetailsShow(val source: BankTransferSource) : AnalyticsEvent

    data class BankTransferPaymentClick(val source: BankTransferSource) : AnalyticsEvent

    data class BankTransferQrCodeClick(val source: BankTransferSource) : AnalyticsEvent

    data class BankTransferDetailsCopyClick(val source: BankTransferSource) : AnalyticsEvent

    /**
     * Constant names and reported strings differ: DETAIL reports "order_detail" and LIST reports
     * "order_list".
     */
    enum class BankTransferSource(val source: String) {
        DETAIL("order_detail"),
        LIST("order_list")
    }

    /**
     * Despite its name this is an enum, not an event. Only ClickActionCategoryCarousel carries it.
     * AvailableActionCategoryCarousel and ViewActionCategoryCarousel have no payload.
     */
    enum class ActionCategoryCarousel(val source: String) {
        PRODUCT_DETAIL("product_detail"),
        ACTION_BUTTON("action_button")
    }

    object AvailableActionCategoryCarousel : AnalyticsEvent

    object Box2BoxCreate : AnalyticsEvent

    /**
     * Box2BoxPlaceSource is declared further down. Declaration order inside the interface does not
     * matter in Kotlin.
     */
    data class ClickBox2BoxPlace(val source: Box2BoxPlaceSource) : AnalyticsEvent

    object ClickAppRatingLater : AnalyticsEvent
    /**
     * rating is a plain Int. No range is enforced here, so any bounds must be kept by the caller.
     */
    data class ClickAppRatingSend(val rating: Int) : AnalyticsEvent

    data class ClickActionCategoryCarousel(val source: ActionCategoryCarousel) : AnalyticsEvent

    data class ClickAppBarMenu(val tab: String) : AnalyticsEvent

    object ClickCartPersonalCarouselAddToCart : AnalyticsEvent
    object ClickCartPersonalCarouselItemDetail : AnalyticsEvent

    enum class Box2BoxPlaceSource(val source: String) {
        LIST("list"),
        MAP("map")
    }

    /**
     * source is nullable, so a purchase can be reported without any context. Compare
     * ClickInstallAppliancePromo, where the source is required.
     */
    data class BuyProduct(val product: AnalyticsProduct, val source: AnalyticsEventSource?) : AnalyticsEvent

    data class BottomBarItemClick(
        val previousItemName: String,
        val newItemName: String,
    ) : AnalyticsEvent

    /**
     * discountItems is a count supplied by the caller, and zero or negative values are not
     * rejected here.
     */
    data class CartQuantityAvaliable(val discountItems: Int) : AnalyticsEvent
    object CartChangeQuantity : AnalyticsEvent

    data class CategoryDescriptionClick(val categoryId: Int) : AnalyticsEvent
    object CategoryFilterClick : AnalyticsEvent
    object CategoryQuickFilterStoreClick : AnalyticsEvent
    data class CategoryOrderByClick(val orderByType: String) : AnalyticsEvent
    /**
     * order is an Int position given by the caller. Whether it counts from zero or one is not
     * fixed by this type.
     */
    data class CategoryTileClick(val order: Int) : AnalyticsEvent

    /**
     * startSource is limited to BreadcrumbsSource values, but endSource is a nullable free String,
     * so the end of the path is not restricted to that enum.
     */
    data class ClickBreadcrumbs(
        val startSource: BreadcrumbsSource,
        val startLevel: Int,
        val endLevel: Int,
        val endSource: String?,
    ) : AnalyticsEvent

    /**
     * Within this interface only StartChatConversation carries ChatInitiator, telling apart
     * "message" and "button".
     */
    enum class ChatInitiator(val value: String) {
        MESSAGE("message"),
        BUTTON("button")
    }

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

        enum class PreferenceAction(val action: String) {
            ACCEPT("accept"),
            REJECT("reject"),
            SETTINGS("settings")
        }
    }

    object ClickFastCheckout : AnalyticsEvent

    object ClickFastCheckoutOrderDetail : AnalyticsEvent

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
     * Shared by ClickProductCoupon and ViewProductCoupon, so a view and a click from the same
     * screen report the same source string.
     */
    enum class ProductCouponSource(val source: String) {
        CATALOG("catalog"),
        DETAIL("detail"),
        SEARCH("search"),
    }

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
     * Two independent flags, so all four combinations can be built. Nothing here rules any of them
     * out.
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

    /**
     * `data object`, unlike the plain objects around it, gets a generated toString that prints
     * just the name. A plain object prints the default class-name-and-hash text, which matters
     * wherever events are logged as strings.
     */
    data object ClickQuickOrderButton : AnalyticsEvent

    data class ClickSearch(
        val searchSource: SearchSource,
    ) : AnalyticsEvent

    object ClickSuggestShowAllResults : AnalyticsEvent

    object ClickSearchCatalog : AnalyticsEvent

    data class ClickTitleLink(
        val group: ClickTitleLinkGroup,
    ) : AnalyticsEvent

    data class ClickProductDetailTab(
        val tabId: String,
    ) : AnalyticsEvent

    object ClickProductDetailReviews : AnalyticsEvent

    object ClickProductDetailVariants : AnalyticsEvent

    object ClickProductDetailPhoto : AnalyticsEvent

    /**
     * categoryId is nullable here but non-null in ViewProductDetailPurchaseOptions, so a click can
     * be reported without a category while the matching view cannot.
     */
    data class ClickProductDetailPurchaseOption(
        val categoryId: Int?,
        val type: String,
    ) : AnalyticsEvent

    object ClickProductDetailFullParams : AnalyticsEvent

    data class ClickViewConversationList(
        val pageType: String,
    ) : AnalyticsEvent

    data class ClickStartNewConversation(
        val pageType: String,
        val source: ChatSource,
    ) : AnalyticsEvent

    data class ClickSubscriptionInfoBar(
        val type: ClickSubscriptionInfoBarType,
    ) : AnalyticsEvent

    data class ClickSubscriptionOnboardingArticle(
        val source: CalmeVanOnboardingSource,
    ) : AnalyticsEvent

    data class ClickSubscriptionOnboardingYes(
        val source: CalmeVanOnboardingSource,
    ) : AnalyticsEvent

    data class ClickSubscriptionOnboardingNo(
        val source: CalmeVanOnboardingSource,
    ) : AnalyticsEvent

    data class ClickUserNews(
        val type: String,
        val checked: Boolean,
    ) : AnalyticsEvent

    /**
     * Carried by ClickSubscriptionInfoBar to tell "open" from "close". ViewSubscriptionInfoBar has
     * no payload.
     */
    enum class ClickSubscriptionInfoBarType(val type: String) {
        OPEN("open"),
        CLOSE("close"),
    }

    /**
     * Where a search click came from.
     */
    enum class SearchSource(val source: String) {
        /**
         * Reported strings are camelCase and differ from similar enums. COMMODITY_GROUP here
         * reports "group", while BreadcrumbsSource.COMMODITY_GROUP reports "commodityGroup" and
         * ScreenViewSource.COMMODITY_GROUP reports "CommodityGroup". Constants with the same name
         * cannot be swapped across enums without changing the reported value.
         */
        HOME_SCREEN("homeScreen"),

        LOCAL_TITLE("localTitle"),

        CATEGORY("category"),

        PACK("pack"),

        COMMODITY_GROUP("group"),

        CATALOG("catalog"),
    }

    /**
     * Context from which a title link was clicked.
     */
    enum class ClickTitleLinkGroup(val value: String) {
        /**
         * Only one constant exists, so every ClickTitleLink currently reports "product_detail".
         */
        PRODUCT_DETAIL("product_detail"),
    }

    object Login : AnalyticsEvent

    object FirstStartLoginClick : AnalyticsEvent
    object FirstStartLoginSkipClick : AnalyticsEvent
    object FirstStartRegisterClick : AnalyticsEvent

    data class MenuItemClick(
        val itemName: String
    ) : AnalyticsEvent

    object LogoutWarningShown : AnalyticsEvent

    /**
     * Wraps another event type as its payload, so the outer `when` reaches Notifications first and
     * the inner event must be examined separately. ItemDetailActionClick and ThemeMode use the
     * same pattern.
     */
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

    /**
     * Free-form category and action strings for events that have no dedicated subtype. Nothing
     * checks these values.
     */
    data class GeneralEvent(
        val category: String,
        val action: String
    ) : AnalyticsEvent

    data class OrderByClickExperimental(
        val orderByType: String
    ) : AnalyticsEvent

    /**
     * The purchase-option events take their type as a plain String rather than this enum, so
     * nothing in the types ties an event's type to these three values.
     */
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

    object FastCheckoutDismiss : AnalyticsEvent
    object FastCheckoutFinish : AnalyticsEvent
    data object CompleteQuickOrder: AnalyticsEvent

    data class ItemDetailActionClick(val event: ProductAnalyticsEvent) : AnalyticsEvent

    object LibraryItemOptionsClick: AnalyticsEvent

    object OrderCancellation : AnalyticsEvent

    object OrderDetailMilestonesExpandClick : AnalyticsEvent

    data class CloseChatConversation(
        val pageType: String,
        val source: ChatSource,
    ) : AnalyticsEvent

    object QrLogin : AnalyticsEvent
    data class QSTileClick(val name: String) : AnalyticsEvent
    /**
     * Carried by SelectDeliveryAddressAddress to tell a saved address ("saved_address") from a new
     * one ("new_address").
     */
    enum class DeliveryAddressAddressType(val type: String) {
        SAVED_ADDRESS("saved_address"),
        NEW_ADDRESS("new_address")
    }
    data class PushNotificationClick(val messageTypeId: String) : AnalyticsEvent
    data class ScanComplaintLocker(val qrCode: String) : AnalyticsEvent
    /**
     * Like ScanComplaintLocker, the scanned QR content is carried as the raw String.
     */
    data class ScanValroTec(val qrCode: String) : AnalyticsEvent

    /**
     * Unlike the other source enums, these strings are PascalCase, for example DETAIL reports
     * "ProductDetail".
     */
    enum class ScreenViewSource(val screen: String) {
        DETAIL("ProductDetail"),
        LOCAL_TITLE("LocalTitle"),
        CATEGORY("Category"),
        SEARCH("Search"),
        PACK("Pack"),
        COMMODITY_GROUP("CommodityGroup")
    }
    /**
     * searchVariant is nullable, so a search can be reported with only its term.
     */
    data class Search(val searchTerm: String, val searchVariant: String?) : AnalyticsEvent

    data class SearchResultClick(val type: SuggestType, val source: String) : AnalyticsEvent

    object SelectAddressDeliveryServices : AnalyticsEvent
    object SelectAddressDeliveryTime : AnalyticsEvent
    data class SelectDeliveryAddressAddress(val type: DeliveryAddressAddressType) : AnalyticsEvent
    data class SelectProductDetailService(val serviceId: String?, val categoryId: String?) : AnalyticsEvent
    /**
     * Carried by Share. The reported strings are camelCase, for example LOCAL_TITLE_PAGE reports
     * "localTitlePage".
     */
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
     * The removed value is passed separately from the product as a Double. Nothing here derives it
     * from the product.
     */
    data class RemoveFromCart(val product: AnalyticsProduct, val value: Double) : AnalyticsEvent
    data class RemoveFromSaveForLater(val product: AnalyticsProduct) : AnalyticsEvent
    data class SaveForLater(val product: AnalyticsProduct) : AnalyticsEvent

    data class SearchOrderByClick(val orderByType: String) : AnalyticsEvent

    object ViewProductList : AnalyticsEvent

    /**
     * Not an AnalyticsEvent, so a ToggleButton cannot be tracked directly. Enabled and Disabled
     * have the same field but are distinct types, so Enabled("x") never equals Disabled("x").
     */
    sealed interface ToggleButton {
        data class Enabled(val action: String) : ToggleButton
        data class Disabled(val action: String) : ToggleButton
    }

    /**
     * The item list and fromPosition are independent values. Nothing here checks that the list is
     * non-empty or that fromPosition is non-negative.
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
     * Used by ClickBreadcrumbs.startSource and by ViewBreadcrumbs. For example
     * ViewBreadcrumbs(BreadcrumbsSource.PACK, 3) carries "pack" with a levelCount of 3.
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
     * Shared by ClickStartNewConversation, CloseChatConversation, StartChatConversation and
     * ViewConversationError. Each of them also carries a free-form pageType string.
     */
    enum class ChatSource(val value: String) {
        CHAT_WINDOW("chat_window"),
        CONVERSATION_LIST("conversation_list"),
        CONVERSATION_DETAIL("conversation_detail"),
        ERROR_STATE("error_state"),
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
         * The string is written by hand with literal labels, so renaming either property changes
         * neither this text nor its format. equals and hashCode are still generated from both
         * fields.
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
         * Same hand-written format as ThreeDimensionalModelAvailable, with the type name swapped.
         * The label text does not follow later property renames.
         */
        override fun toString(): String {
            return "ThreeDimensionalModelClick(itemId=$itemId, itemName=$itemName)"
        }
    }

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
     * httpCode is an Int taken as given. Nothing here limits it to valid HTTP status ranges.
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
     * partNumber is nullable, so an order can be reported with or without a part. ViewOrderInList
     * uses the same pair plus an isDetail flag.
     */
    data class ViewOrderDetail(val orderId: String, val partNumber: String?) : AnalyticsEvent
    object ViewOrderDetailAddAdditionalServices : AnalyticsEvent

    object ViewUserNews : AnalyticsEvent

    data class ViewSubscriptionOnboarding(val source: CalmeVanOnboardingSource) : AnalyticsEvent

    object VoiceTypingClick : AnalyticsEvent

    data object ViewQuickOrderButton : AnalyticsEvent

    data class ViewOrderInList(
        val orderId: String,
        val partNumber: String?,
        val isDetail: Boolean
    ) : AnalyticsEvent

    object ViewOrderList : AnalyticsEvent

    /**
     * Adds couponCount to the fields of ClickProductCoupon, so a view reports how many coupons
     * were shown while a click does not.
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

    /**
     * Takes the option type as a String. The three events below instead encode the type in the
     * class name and carry only a categoryId.
     */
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

    /**
     * Last subtype. The interface ends here, so any new event must be added inside the braces to
     * stay part of the sealed hierarchy.
     */
    object ViewSubscriptionInfoBar : AnalyticsEvent
}
