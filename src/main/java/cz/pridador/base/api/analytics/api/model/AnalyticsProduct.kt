/*
 * One product line for analytics, with optional code and category and a constant TAG label.
 */
package cz.pridador.base.api.analytics.api.model

class AnalyticsProduct(
    val id: String,
    val code: String?,
    val name: String,
    val categoryId: Int?,
    val price: Double,
    val quantity: Long
) {

    companion object {
        const val TAG = "Product"
    }
}
