package cz.pridador.base.api.analytics.api.model

/**
 * Closed set of analytics events; each subtype carries only the fields that event needs, and enum
 * members map to fixed wire strings.
 */
interface AnalyticsEvent {

    data object ClickQuickOrderButton : AnalyticsEvent

    data class ClickSearch(
        val searchSource: SearchSource,
    ) : AnalyticsEvent

    /**
     * A plain object, unlike the data objects, has no generated toString, so logging it prints the
     * class name with a hash.
     */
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
     * A null categoryId is allowed and should be handled by whatever reads the event.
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

    enum class ClickSubscriptionInfoBarType(val type: String) {
        OPEN("open"),
        CLOSE("close"),
    }

    enum class CalmeVanOnboardingSource(val source: String) {
        TRIAL("trial"),
        POTENTIAL_SAVINGS("potential_savings"),
    }

    enum class ChatSource(val value: String) {
        CHAT_WINDOW("chat_window"),
        CONVERSATION_LIST("conversation_list"),
        CONVERSATION_DETAIL("conversation_detail"),
        ERROR_STATE("error_state"),
    }

    /**
     * Where a search click came from.
     */
    enum class SearchSource(val source: String) {
        /**
         * Search source strings are camelCase while the other enums use snake_case, so a new
         * member should follow the style of its own enum.
         */
        HOME_SCREEN("homeScreen"),

        LOCAL_TITLE("localTitle"),

        CATEGORY("category"),

        PACK("pack"),

        /**
         * The wire value is "group", not the member name, so renaming the member leaves the string
         * unchanged.
         */
        COMMODITY_GROUP("group"),

        CATALOG("catalog"),
    }

    /**
     * Context from which a title link was clicked.
     */
    enum class ClickTitleLinkGroup(val value: String) {
        PRODUCT_DETAIL("product_detail"),
    }

}
