/*
 * Closed set of analytics views: a product identified by code, or a list identified by numeric id.
 */
package cz.pridador.base.api.analytics.api.model

sealed class AnalyticsView {

    data class Product(val productCode: String) : AnalyticsView()

    data class ProductList(val id: Int) : AnalyticsView()
}
