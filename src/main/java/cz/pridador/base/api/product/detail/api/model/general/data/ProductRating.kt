/*
 * Rating value with a review count, copied field by field from the response model.
 */
package cz.pridador.base.api.product.detail.api.model.general.data

data class ProductRating(
    val count: Int,
    val rating: Int
) {

    constructor(rating: cz.pridador.base.api.product.detail.api.model.general.response.ProductRating) : this(
        count = rating.count,
        rating = rating.rating
    )
}
