/*
 * Maps an accessory API response into an app-side data model, copying each field one to one.
 */
package cz.pridador.base.lib.product.detail.model.general.data

import cz.pridador.base.api.product.detail.api.model.general.response.ProductDetailAccessory as ProductDetailAccessoryResponse

data class ProductDetailAccessory(
    val accessoryId: Int,
    val groupName: String?,
    val shortName: String?,
    val groupArticleUrl: String?,
    val name: String?,
    val imageUrl: String?,
    val price: String?,
    val pricePerItem: String?,
    val checked: Boolean,
) {
    /**
     * Arguments are positional, so their order must track the primary constructor; shortName is
     * filled from the response's shortMobileName.
     */
    constructor(response: ProductDetailAccessoryResponse) : this(
        response.accessoryId,
        response.groupName,
        response.shortMobileName,
        response.groupArticleUrl,
        response.name,
        response.imageUrl,
        response.price,
        response.pricePerItem,
        response.checked
    )
}
