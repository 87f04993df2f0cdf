/*
 * Models one shopping list entry as serializable data, combining catalog product details with a
 * buy flag, a minimum amount and optional app actions. The secondary constructor maps a raw
 * response item into this shape, building the nested Product and turning response actions into
 * AppAction values through CoreUtils.
 */
package cz.pridador.base.api.shoppinglist.api.model.data

import cz.pridador.base.api.catalog.api.model.data.Price
import cz.pridador.base.api.catalog.api.model.data.Product
import cz.pridador.base.api.catalog.api.model.data.ProductWithSelfAction
import cz.pridador.base.api.shoppinglist.api.model.response.ShoppingListProduct as ShoppingListProductResponse
import cz.pridador.base.utils.action.model.data.AppAction
import app.inappmessaging.CoreUtils
import kotlinx.serialization.Serializable

/**
 * The response constructor never passes actionProgress, so entries built from a response always
 * start with it false.
 */
@Serializable
public data class ShoppingListProduct(
    override val product: Product,
    val canBuy: Boolean,
    val minimumAmount: Int,
    val onMoveToBasketClick: AppAction?,
    val personalizedAvailability: AppAction?,
    val actionProgress: Boolean = false,
    override val self: AppAction
) : ProductWithSelfAction {

    /**
     * A missing priceInfoV3 yields Price(null) rather than no price. The two optional actions stay
     * null when absent, while self is always converted.
     */
    public constructor(response: ShoppingListProductResponse) : this(
        product = Product(
            id = response.id,
            name = response.name,
            imgUrl = response.img,
            price = response.priceInfoV3?.let { Price(it.mainPriceTag) } ?: Price(null),
            availability = response.avail,
            availabilityPostfix = response.avail_postfix,
            availabilityColor = response.avail_color,
            discount = response.discount
        ),
        canBuy = response.can_buy,
        minimumAmount = response.minimumAmount.toInt(),
        onMoveToBasketClick = response.onMoveToBasketClick?.let(CoreUtils::toAppAction),
        personalizedAvailability = response.personalizedAvailability?.let(CoreUtils::toAppAction),
        self = CoreUtils.toAppAction(response.self)
    )
}
