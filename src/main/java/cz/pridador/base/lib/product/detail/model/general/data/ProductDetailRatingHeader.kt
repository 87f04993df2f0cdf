/*
 * Groups a float rating, a flag for whether it is shown, and an integer rating count.
 */
package cz.pridador.base.lib.product.detail.model.general.data

data class ProductDetailRatingHeader(
    val rating: Float,
    val ratingVisible: Boolean,
    val ratingCount: Int,
)
