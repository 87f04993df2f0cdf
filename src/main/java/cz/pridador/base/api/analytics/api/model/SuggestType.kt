package cz.pridador.base.api.analytics.api.model

/**
 * Kind of search suggestion a search result click came from; [source] is the value the click
 * event sends (AnalyticsEvent.SearchResultClick, CatalogAnalyticsEvent.SearchResultClick).
 */
enum class SuggestType(val source: String) {
    ARTICLE("article"),
    DETAIL("detail"),
    CATEGORY("category"),
    VENDOR("vendor"),
    AUTOCOMPLETE("autocomplete"),
    SEARCH("search"),
}
