/*
 * Wraps a list of analytics products whose text form lists their codes.
 */
package cz.pridador.base.api.analytics.api.model

class AnalyticsProducts(val products: List<AnalyticsProduct>) {
    override fun toString(): String {
        // The default separator is ", ", and a null code gives an empty entry, e.g. "A1, , B2".
        return products.joinToString { it.code?.toString().orEmpty() }
    }
}
