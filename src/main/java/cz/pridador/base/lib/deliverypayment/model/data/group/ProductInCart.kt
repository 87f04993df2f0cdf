/*
 * Builds a cart product entry from a response item, renaming the image and basket-count fields.
 */
package cz.pridador.base.lib.deliverypayment.model.data.group

import cz.pridador.base.lib.deliverypayment.model.response.group.Item

data class ProductInCart (
    val id: Int,
    val imgUrl: String?,
    val inBasketCount: Double,
    val name: String
) {
    /**
     * The basket count stays a Double, so fractional quantities from the item pass through
     * unchanged.
     */
    constructor(response: Item)
        : this(
            id = response.id,
            imgUrl = response.img,
            inBasketCount = response.inBasket,
            name = response.name
        )
}
