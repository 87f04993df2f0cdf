/*
 * Sealed hierarchy with one singleton object per SuggestType entry, so each suggest kind for
 * analytics events carries a fixed enum value.
 */
package cz.pridador.base.api.analytics.api.model

/**
 * Suggest type models for Analytics events
 */
sealed class AnalyticsSuggestType(val type: SuggestType) {
    /**
     * Each entry's source string is its name in lowercase, for example PRODUCT maps to "product".
     */
    enum class SuggestType(val source: String) {
        PRODUCT("product"),
        CATEGORY("category"),
        PRODUCER("producer"),
        SUGGESTION("suggestion"),
        ARTICLE("article"),
    }

    object Product : AnalyticsSuggestType(SuggestType.PRODUCT)
    object Category : AnalyticsSuggestType(SuggestType.CATEGORY)
    object Producer : AnalyticsSuggestType(SuggestType.PRODUCER)
    object Suggestion : AnalyticsSuggestType(SuggestType.SUGGESTION)
    object Article : AnalyticsSuggestType(SuggestType.ARTICLE)
}
