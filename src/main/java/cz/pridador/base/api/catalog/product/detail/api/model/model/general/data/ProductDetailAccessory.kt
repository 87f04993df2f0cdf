/*
 * Holds one accessory offered in a product detail, mapped from the response model of the same
 * name.
 */
package cz.pridador.base.api.catalog.product.detail.api.model.model.general.data

data class ProductDetailAccessory(
    val accessoryId: Int,
    val groupName: String?,
    val shortName: String?,
    val groupArticleUrl: String?,
    val name: String?,
    val price: String?,
    val pricePerItem: String?,
    val checked: Boolean
) {
    /**
     * Fills shortName from the response's shortMobileName and starts every accessory unchecked;
     * since checked is a val, a selected state needs copy(checked = true).
     */
    constructor(response: cz.pridador.base.api.catalog.product.detail.api.model.model.general.response.ProductDetailAccessory) : this(
        response.accessoryId,
        response.groupName,
        response.shortMobileName,
        response.groupArticleUrl,
        response.name,
        response.price,
        response.pricePerItem,
        false
    )
}
