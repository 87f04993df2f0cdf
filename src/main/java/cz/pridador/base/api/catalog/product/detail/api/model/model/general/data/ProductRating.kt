/*
 * Copies the count and rating integers from the response rating into the app model.
 */
package cz.pridador.base.api.catalog.product.detail.api.model.model.general.data

data class ProductRating(val count: Int, val rating: Int) {

    constructor(rating: cz.pridador.base.api.catalog.product.detail.api.model.model.general.response.ProductRating) : this(rating.count, rating.rating)

}
