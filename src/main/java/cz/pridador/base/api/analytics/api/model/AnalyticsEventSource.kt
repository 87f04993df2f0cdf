/*
 * Closed set of sources an analytics event can come from, each a singleton bound to one SourceType
 * whose string is the reported value.
 */
package cz.pridador.base.api.analytics.api.model

sealed class AnalyticsEventSource(val type: SourceType) {
    object Detail : AnalyticsEventSource(SourceType.DETAIL)
    object Category : AnalyticsEventSource(SourceType.CATEGORY)
    object ShoppingList : AnalyticsEventSource(SourceType.SHOPPING_LIST)
    object OrderDetail : AnalyticsEventSource(SourceType.ORDER_DETAIL)
    object OrderList : AnalyticsEventSource(SourceType.ORDER_LIST)

    enum class SourceType(val source: String) {
        DETAIL("detail"),
        CATEGORY("category"),
        SHOPPING_LIST("wishlist"),
        ORDER_DETAIL("orderdetail"),
        ORDER_LIST("orderlist")
    }
}
