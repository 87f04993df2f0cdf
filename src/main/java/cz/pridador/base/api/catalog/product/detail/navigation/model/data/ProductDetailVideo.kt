/*
 * Holds a product video's YouTube hash, copied from the serialized response's ytHash.
 */
package cz.pridador.base.api.catalog.product.detail.navigation.model.data

data class ProductDetailVideo(val youtubeHash: String) {
    constructor(response: cz.pridador.base.api.catalog.product.detail.navigation.model.response.ProductDetailVideo) : this(response.ytHash)
}
