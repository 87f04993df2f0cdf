/*
 * Builds a product that carries detail and add-to-cart actions from the catalog response. The
 * detail action becomes self, while price tags, rating and icons fill a Product, and amountInCart
 * keeps its default.
 */
package cz.pridador.base.api.catalog.api.model.data

import appaction.toAppAction
import cz.pridador.base.utils.action.model.data.AppAction
import app.serialization.StickerIconModel

data class ProductWithAction(
    override val self: AppAction,
    override val product: Product,
    override val onBuyClick: AppAction?,
    override val amountInCart: AmountInCart = AmountInCart()
) : ProductWithSelfAction, ProductWithBuyAction {
    /**
     * The product id is always -1 here. canBuy is true exactly when onAddClick exists, so it
     * agrees with onBuyClick being non-null. A missing rating gives 0 stars but a null count.
     */
    constructor(response: cz.pridador.base.api.catalog.api.model.response.ProductWithAction) : this(
        self = response.detailAction.toAppAction(),
        product = Product(
            id = -1,
            name = response.name,
            imgUrl = response.imageUrl,
            price = Price(response.priceInfoV3.mainPriceTag),
            alternativePrice = response.priceInfoV3.alternativePriceTag?.let { Price(it) },
            ratingStars = response.usersRating?.rating ?: 0f,
            ratingCount = response.usersRating?.ratingCount,
            canBuy = response.onAddClick != null,
            stickers = response.icons.map {
                StickerIconModel(
                    image = it.image,
                    action = it.clickAction?.toAppAction()
                )
            }
        ),
        onBuyClick = response.onAddClick?.toAppAction()
    )
}
