package cz.pridador.base.lib.vision.model.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

/**
 * Answer of the product-by-EAN lookup: the product found for the scanned code, or no data when
 * none matches.
 */
@Serializable
data class ProductDetailEanResponse(
    val data: Product? = null,
) {
    /**
     * The found product; [self] is the action that opens its detail.
     */
    @Serializable
    data class Product(
        val self: AppAction? = null,
    )
}
