/*
 * Represents an accessory product attached to an order, bundling its descriptor, product data,
 * optional buy action and cart amount so it can serve as both ProductWithBuyAction and SelfEntity.
 * The secondary constructor maps an OrderProductAccessories response entry into this shape.
 */
package cz.pridador.base.api.order.api.model.data

import N5.AppActions
import cz.pridador.base.api.order.api.model.response.OrderProductAccessories
import cz.pridador.base.api.product.api.model.data.AmountInCart
import cz.pridador.base.api.product.api.model.data.PriceInfo
import cz.pridador.base.api.product.api.model.data.Product
import cz.pridador.base.api.product.api.model.data.ProductWithBuyAction
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.action.model.data.Descriptor
import cz.pridador.base.utils.action.model.data.SelfEntity

data class OrderProductAccessory(
    override val self: Descriptor,
    override val product: Product,
    override val onBuyClick: AppAction?,
    override val amountInCart: AmountInCart
) : ProductWithBuyAction, SelfEntity {

    /**
     * Every accessory built this way gets product id -1, and a missing rating becomes 0f; the
     * image URL becomes the product url and the add-click action becomes onBuyClick.
     */
    constructor(
        response: OrderProductAccessories.OrderProductAccessory,
        amountInCart: AmountInCart
    ): this(
        self = Descriptor.toData(response.self),
        product = Product(
            id = -1,
            name = response.name,
            url = response.imageUrl,
            priceInfo = PriceInfo(response.priceInfoV2),
            rating = response.rating ?: 0f
        ),
        onBuyClick = AppActions.from(response.onAddClick),
        amountInCart = amountInCart
    )
}
