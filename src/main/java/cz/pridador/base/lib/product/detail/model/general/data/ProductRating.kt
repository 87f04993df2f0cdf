/*
 * Holds a product's rating value together with how many ratings it is based on.
 */
package cz.pridador.base.lib.product.detail.model.general.data

import cz.pridador.base.lib.product.detail.model.general.response.ProductRating as ProductRatingResponse

data class ProductRating(
    val count: Int,
    val rating: Int,
) {
    /**
     * Copies count and rating from the response as they are, with no defaulting.
     */
    constructor(rating: ProductRatingResponse) : this(
        count = rating.count,
        rating = rating.rating
    )
}
