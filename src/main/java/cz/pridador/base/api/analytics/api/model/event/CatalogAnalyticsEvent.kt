/*
 * Builds catalog, breadcrumb and search analytics events as a sealed hierarchy. Each subclass
 * fixes an event name and parameter map when constructed and hands everything to AnalyticsEvent.
 * Most events store their values under positional keys param_1 to param_3. ProductList and Search
 * instead attach an EventFlag that, for an AnalyticsBridge, produces a SerializedAnalyticsEvent
 * with named keys. Data-free events are singleton objects, while data classes capture the values
 * their params are built from. Nested enums supply the string codes put into params, and the
 * private companion holds every event name and several key strings.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package cz.pridador.base.api.analytics.api.model.event

import cz.pridador.base.api.analytics.api.model.AnalyticsEventSource
import cz.pridador.base.api.analytics.api.model.SuggestType
import serialization.EventFlag
import tracking.AnalyticsBridge

@Suppress("MagicNumber")
sealed class CatalogAnalyticsEvent(
    name: String,
    logTypes: Set<LogType> = setOf(LogType.ANALYTICS),
    params: Map<String, Any?>? = null,
    nestedParams: Map<String, ArrayList<Map<String, Any>>>? = null,
    flags: Set<EventFlag<*>> = emptySet(),
    extra: String? = null,
) : AnalyticsEvent(name, logTypes, params, nestedParams, flags, extra) {

    /**
     * Because params is typed Map<String, Any?>, a null campaign is kept as a null value under
     * param_1 rather than replaced.
     */
    data class BannerClick(val campaign: String?) : CatalogAnalyticsEvent(
        name = BANNER_CLICK,
        params = mapOf(
            "param_1" to campaign,
        )
    )

    data class BannerLocalClick(val campaign: String?) : CatalogAnalyticsEvent(
        name = BANNER_LOCALTITLE_CLICK,
        params = mapOf(
            "param_1" to campaign,
        )
    )

    /**
     * The order is stored as a String under the key "order" rather than param_1; for example,
     * order 4 gives "4".
     */
    data class CategoryTileClick(val order: Int) : CatalogAnalyticsEvent(
        name = CATEGORY_CAROUSEL,
        params = mapOf(CAROUSEL_ORDER to order.toString()),
    )

    /**
     * No params are passed, so the id reaches analytics only through the flag below, where it is
     * kept as an Int under item_category.
     */
    data class ProductList(val id: Int) : CatalogAnalyticsEvent(
        name = VIEW_ITEM_LIST,
        flags = setOf(
            object : EventFlag<AnalyticsBridge> {
                /**
                 * The provider argument is not read; the result depends only on the id captured
                 * from this instance's constructor.
                 */
                override fun serialize(provider: AnalyticsBridge): SerializedAnalyticsEvent {
                    return SerializedAnalyticsEvent(
                        VIEW_ITEM_LIST,
                        mapOf(
                            "item_category" to id
                        )
                    )
                }
            }
        )
    )

    /**
     * Unlike the default, this event is routed to both ANALYTICS and SCREEN_RECORDING.
     */
    object ViewLocalTitle : CatalogAnalyticsEvent(
        name = VIEW_LOCAL_TITLE,
        logTypes = setOf(LogType.ANALYTICS, LogType.SCREEN_RECORDING),
    )

    /**
     * These nested objects extend ScreenViewSource, not CatalogAnalyticsEvent, and each only names
     * a screen string.
     */
    object LocalTitleScreenSource : ScreenViewSource(
        screen = "LocalTitle",
    )

    object CategoryScreenSource : ScreenViewSource(
        screen = "Category",
    )

    object PackScreenSource : ScreenViewSource(
        screen = "Pack",
    )

    object CommodityGroupScreenSource : ScreenViewSource(
        screen = "CommodityGroup",
    )

    /**
     * The level is sent as prefix plus number; for example, levelCount 3 gives param_2 "level3".
     */
    data class ViewBreadcrumbs(val source: BreadcrumbsSource, val levelCount: Int) : CatalogAnalyticsEvent(
        name = VIEW_BREADCRUMB,
        params = mapOf(
            "param_1" to source.source,
            "param_2" to "$BREADCRUMB_LEVEL$levelCount"
        )
    )

    /**
     * With start CATEGORY, startLevel 2, endLevel 0 and a null endSource, param_2 is "2-0" and
     * param_3 is "category-home", because null falls back to BREADCRUMB_HOME.
     */
    data class ClickBreadcrumbs(
        val startSource: BreadcrumbsSource,
        val startLevel: Int,
        val endLevel: Int,
        val endSource: String?
    ) : CatalogAnalyticsEvent(
        name = CLICK_BREADCRUMB,
        params = mapOf(
            "param_1" to startSource.source,
            "param_2" to "$startLevel-$endLevel",
            "param_3" to "${startSource.source}-${endSource ?: BREADCRUMB_HOME}",
        )
    )

    /**
     * The category id is sent as an Int, not converted to a String as CategoryTileClick does.
     */
    data class CategoryDescriptionClick(val categoryId: Int) : CatalogAnalyticsEvent(
        name = CATEGORY_DESCRIPTION_CLICK,
        params = mapOf(
            "param_1" to categoryId
        )
    )

    object CategoryFilterClick : CatalogAnalyticsEvent(
        name = CATEGORY_FILTER_CLICK,
    )

    data class CategoryOrderByClick(val orderByType: String) : CatalogAnalyticsEvent(
        name = SORT_CATEGORY,
        params = mapOf(
            "param_1" to orderByType
        )
    )

    /**
     * Sends the guide item's title and its position, the position as an Int.
     */
    data class ClickCategoryGuideItem(val title: String, val position: Int) : CatalogAnalyticsEvent(
        name = CLICK_CATEGORY_GUIDE,
        params = mapOf(
            "param_1" to title,
            "param_2" to position
        )
    )

    data class ViewCategoryGuide(val title: String) : CatalogAnalyticsEvent(
        name = VIEW_CATEGORY_GUIDE,
        params = mapOf(
            "param_1" to title
        )
    )

    object ViewCatalogueClick : CatalogAnalyticsEvent(
        name = VIEW_CATALOGUE,
    )

    object ViewCategory : CatalogAnalyticsEvent(
        name = VIEW_CATEGORY,
        logTypes = setOf(LogType.ANALYTICS, LogType.SCREEN_RECORDING)
    )

    object ViewFilteredCategory : CatalogAnalyticsEvent(
        name = VIEW_FILTERED_CATEGORY,
    )

    object ClickCatalogList : CatalogAnalyticsEvent(
        name = CLICK_CATALOG_LIST,
    )

    data class ClickCatalogLastViewed(val position: Int) : CatalogAnalyticsEvent(
        name = CLICK_CATALOG_LAST_VIEWED,
        params = mapOf(
            "param_1" to position
        )
    )

    /**
     * The search term and variant are not in params; they reach analytics only through the flag's
     * serialized map.
     */
    data class Search(
        val searchTerm: String,
        val searchVariant: String? = null
    ) : CatalogAnalyticsEvent(
        name = VIEW_SEARCH_RESULTS,
        logTypes = setOf(LogType.ANALYTICS, LogType.SCREEN_RECORDING),
        flags = setOf(
            object : EventFlag<AnalyticsBridge> {
                // A null searchVariant becomes the literal string "null", so the search_variant
                // key never holds null; for example, Search("tv") yields search_term "tv" and
                // search_variant "null".
                override fun serialize(provider: AnalyticsBridge): SerializedAnalyticsEvent {
                    return SerializedAnalyticsEvent(
                        VIEW_SEARCH_RESULTS,
                        mapOf(
                            "search_term" to searchTerm,
                            "search_variant" to (searchVariant ?: NULL_VALUE)
                        )
                    )
                }
            }
        ),
    )

    /**
     * param_1 is the SuggestType's source string, and param_2 is the caller's source passed
     * unchanged.
     */
    data class SearchResultClick(val type: SuggestType, val source: String) : CatalogAnalyticsEvent(
        name = CLICK_SEARCH_RESULT,
        params = mapOf(
            "param_1" to type.source,
            "param_2" to source
        )
    )

    object ClickSuggestShowAllResults : CatalogAnalyticsEvent(
        name = CLICK_SHOW_ALL_SEARCH_RESULTS,
    )

    data class ClickSearch(val searchSource: SearchSource) : CatalogAnalyticsEvent(
        name = CLICK_SEARCH,
        params = mapOf("param_1" to searchSource.source)
    )

    object ClickSearchCatalog : CatalogAnalyticsEvent(
        name = CLICK_SEARCH_CATALOG
    )

    object SearchScreenSource : ScreenViewSource(
        screen = "Search",
    )

    /**
     * Uses the named key search_variant in params, with the same "null" fallback as Search, and is
     * also sent to screen recording.
     */
    data class ViewSearchAutocomplete(
        val searchVariant: String? = null
    ) : CatalogAnalyticsEvent(
        name = VIEW_SEARCH_AUTOCOMPLETE,
        logTypes = setOf(LogType.ANALYTICS, LogType.SCREEN_RECORDING),
        params = mapOf(
            SEARCH_VARIANT to (searchVariant ?: NULL_VALUE)
        )
    )

    object ViewCatalog : CatalogAnalyticsEvent(
        name = VIEW_CATALOG,
    )

    /**
     * The value is read two levels deep, from the source's type and then that type's source
     * string.
     */
    data class ViewInstallAppliancePromo(val source: AnalyticsEventSource) : CatalogAnalyticsEvent(
        name = VIEW_INSTALL_APPLIANCE_PROMO,
        params = mapOf("param_1" to source.type.source)
    )

    data class ClickInstallAppliancePromo(val source: AnalyticsEventSource) : CatalogAnalyticsEvent(
        name = CLICK_INSTALL_APPLIANCE_PROMO,
        params = mapOf("param_1" to source.type.source)
    )

    /**
     * The only parameter is event_group with the value "catalog", which this event shares with the
     * other two action-carousel events.
     */
    object AvailableActionCategoryCarousel : CatalogAnalyticsEvent(
        name = AVAILABLE_ACTION_CATEGORY_CAROUSEL,
        params = mapOf(
            "event_group" to CATALOG
        )
    )

    /**
     * param_1 carries the enum's code, for example "action_button" for ACTION_BUTTON.
     */
    data class ClickActionCategoryCarousel(
        val source: ActionCategoryCarousel
    ) : CatalogAnalyticsEvent(
        name = CLICK_ACTION_CATEGORY_CAROUSEL,
        params = mapOf(
            "event_group" to CATALOG,
            "param_1" to source.source
        )
    )

    object ViewActionCategoryCarousel : CatalogAnalyticsEvent(
        name = VIEW_ACTION_CATEGORY_CAROUSEL,
        params = mapOf(
            "event_group" to CATALOG
        )
    )

    /**
     * Codes identify where the action carousel was clicked from.
     */
    enum class ActionCategoryCarousel(val source: String) {
        PRODUCT_DETAIL("product_detail"),
        ACTION_BUTTON("action_button")
    }

    /**
     * Each code appears in param_1 and as the first half of param_3 in the breadcrumb events.
     */
    enum class BreadcrumbsSource(val source: String) {
        DETAIL("detail"),
        LOCAL_TITLE("localTitle"),
        CATEGORY("category"),
        PACK("pack"),
        COMMODITY_GROUP("commodityGroup")
    }

    /**
     * COMMODITY_GROUP sends "group" here, while the breadcrumb enum sends "commodityGroup" for its
     * entry of the same name.
     */
    enum class SearchSource(val source: String) {
        HOME_SCREEN("homeScreen"),
        LOCAL_TITLE("localTitle"),
        CATEGORY("category"),
        PACK("pack"),
        COMMODITY_GROUP("group"),
        CATALOG("catalog")
    }

    /**
     * Private, so these strings can be used only inside this class. Some constant names differ
     * from the value they send; for example, CLICK_SEARCH_RESULT sends
     * "click_search_autocomplete".
     */
    private companion object {
        const val AVAILABLE_ACTION_CATEGORY_CAROUSEL = "available_action_category_carousel"
        const val BANNER_CLICK = "click_homescreen_banner"
        const val BANNER_LOCALTITLE_CLICK = "click_localtitle_banner"
        /**
         * Substituted for a missing end source in the ClickBreadcrumbs param_3 path.
         */
        const val BREADCRUMB_HOME = "home"
        /**
         * Prefixed to the level count in ViewBreadcrumbs.
         */
        const val BREADCRUMB_LEVEL = "level"
        const val CATALOG = "catalog"
        const val CAROUSEL_ORDER = "order"
        const val CATEGORY_CAROUSEL = "category_carousel"
        const val CATEGORY_DESCRIPTION_CLICK = "category_description_click"
        const val CATEGORY_FILTER_CLICK = "category_filter_click"
        const val CLICK_ACTION_CATEGORY_CAROUSEL = "click_action_category_carousel"
        const val CLICK_BREADCRUMB = "click_breadcrumb"
        const val CLICK_CATALOG_LAST_VIEWED = "click_catalog_last_viewed"
        const val CLICK_CATALOG_LIST = "click_catalog_list"
        /**
         * The guide events are logged under link-carousel event names.
         */
        const val CLICK_CATEGORY_GUIDE = "click_local_title_link_carousel"
        const val CLICK_INSTALL_APPLIANCE_PROMO = "click_install_appliances_promo"
        const val CLICK_SEARCH = "click_search"
        const val CLICK_SEARCH_CATALOG = "click_catalog_search"
        const val CLICK_SEARCH_RESULT = "click_search_autocomplete"
        const val CLICK_SHOW_ALL_SEARCH_RESULTS = "click_show_all_search_results"
        /**
         * Used as a parameter key, not an event name.
         */
        const val SEARCH_VARIANT = "search_variant"
        const val SORT_CATEGORY = "sort_category"
        const val VIEW_ACTION_CATEGORY_CAROUSEL = "view_action_category_carousel"
        const val VIEW_BREADCRUMB = "view_breadcrumb"
        const val VIEW_CATALOG = "view_catalog"
        const val VIEW_CATALOGUE = "view_catalogue"
        const val VIEW_CATEGORY = "view_category"
        const val VIEW_CATEGORY_GUIDE = "view_local_title_link_carousel"
        const val VIEW_FILTERED_CATEGORY = "view_filtered_category"
        const val VIEW_INSTALL_APPLIANCE_PROMO = "view_install_appliances_promo"
        const val VIEW_ITEM_LIST = "view_item_list"
        const val VIEW_LOCAL_TITLE = "view_local_title"
        const val VIEW_SEARCH_AUTOCOMPLETE = "view_search_autocomplete"
        const val VIEW_SEARCH_RESULTS = "view_search_results"
        /**
         * Literal placeholder sent when a search variant is absent.
         */
        const val NULL_VALUE = "null"
    }
}
