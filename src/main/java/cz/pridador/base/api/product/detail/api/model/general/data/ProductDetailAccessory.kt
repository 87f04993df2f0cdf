/*
 * Accessory row data built from its response: identity, group, names, image, prices and the
 * checked state, mostly nullable strings.
 */
package cz.pridador.base.api.product.detail.api.model.general.data

data class ProductDetailAccessory(
    val accessoryId: Int,
    val groupName: String?,
    val shortName: String?,
    val groupArticleUrl: String?,
    val name: String?,
    val imageUrl: String?,
    val price: String?,
    val pricePerItem: String?,
    val checked: Boolean
) {
    constructor(response: cz.pridador.base.api.product.detail.api.model.general.response.ProductDetailAccessory) : this(
        accessoryId = response.accessoryId,
        groupName = response.groupName,
        shortName = response.shortMobileName,
        groupArticleUrl = response.groupArticleUrl,
        name = response.name,
        imageUrl = response.imageUrl,
        price = response.price,
        pricePerItem = response.pricePerItem,
        checked = response.checked
    )
}
