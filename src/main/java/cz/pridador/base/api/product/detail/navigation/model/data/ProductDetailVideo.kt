/*
 * Holds a product video's YouTube hash, taken from the same-named response class's ytHash.
 */
package cz.pridador.base.api.product.detail.navigation.model.data

data class ProductDetailVideo(
    val youtubeHash: String
) {
    constructor(response: cz.pridador.base.api.product.detail.navigation.model.respone.ProductDetailVideo) : this(
        youtubeHash = response.ytHash
    )
}
