/*
 * Holds a product's name and rating data, with visibility kept as a separate flag.
 */
package cz.pridador.base.lib.product.detail.model.general.data

data class ProductHeader(
    val name: String,
    val rating: Float,
    val ratingVisible: Boolean,
    val ratingCount: Int
)
