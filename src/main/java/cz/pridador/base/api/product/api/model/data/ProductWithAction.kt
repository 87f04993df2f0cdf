/*
 * Pairs a product with its own action, an optional buy action and its cart amount, and builds all
 * of these from a product response.
 */
package cz.pridador.base.api.product.api.model.data

import cz.pridador.base.api.product.api.model.response.ProductWithAction as ProductWithActionResp
import cz.pridador.base.utils.action.model.data.AppAction
import appaction.toAppAction
import app.serialization.StickerIconModel

/**
 * @see cz.pridador.base.api.product.api.model.response.ProductWithAction
 */
data class ProductWithAction(
    override val self: AppAction,
    override val product: Product,
    override val onBuyClick: AppAction?,
    override val amountInCart: AmountInCart = AmountInCart(),
) : ProductWithBuyAction, ProductWithSelfAction {

    /**
     * The cart amount is not taken from the response, so it stays at its empty default until
     * replaced by copy, as the cart-aware ProductsWithTitle constructor does. onBuyClick and
     * canBuy both come from onAddClick, so they are null and false together.
     */
    constructor(response: ProductWithActionResp) : this(
        self = response.detailAction.toAppAction(),
        product = with(response) {
            // id is always -1. A missing rating becomes 0f, while ratingCount stays null.
            // canBuy mirrors whether onAddClick exists.
            Product(
                id = -1,
                name = name,
                imgUrl = imageUrl,
                priceInfo = PriceInfo(response.priceInfoV2),
                ratingStars = usersRating?.rating ?: 0f,
                ratingCount = usersRating?.ratingCount,
                canBuy = response.onAddClick != null,
                stickers = icons.map { StickerIconModel(it.image, it.clickAction?.toAppAction()) },
            )
        },
        onBuyClick = response.onAddClick?.toAppAction(),
    )
}
