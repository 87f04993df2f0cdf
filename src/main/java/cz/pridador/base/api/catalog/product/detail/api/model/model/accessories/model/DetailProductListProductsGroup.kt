/*
 * Builds a named group of products with their actions and cart amounts, either from an API
 * commodities group or by refreshing an existing group against a new cart list. The API path turns
 * each commodity into a Product, its self action and its buy action, and always starts the group
 * Hidden. The refresh path copies each entry, replacing only amountInCart and keeping the name,
 * the order and the state. Both paths take one list and map it entry by entry, so the group keeps
 * the order of its source.
 */
package cz.pridador.base.api.catalog.product.detail.api.model.model.accessories.model

import appaction.toAppAction
import mapping.matches
import cz.pridador.base.api.catalog.product.detail.api.model.model.accessories.response.DetailProductListCommoditiesGroup
import cz.pridador.base.api.product.api.model.data.AmountInCart
import cz.pridador.base.api.product.api.model.data.PriceInfo
import cz.pridador.base.api.product.api.model.data.Product
import cz.pridador.base.api.product.api.model.data.ProductWithAction

data class DetailProductListProductsGroup(
    val name: String,
    val value: List<ProductWithAction>,
    val state: GroupState
) {
    // Population from API Model
    constructor(commoditiesGroup: DetailProductListCommoditiesGroup, cartItems: List<AmountInCart>) : this(
        name = commoditiesGroup.name,
        value = commoditiesGroup.value.map { commodity ->
            val action = commodity.self.toAppAction()
            // The product id is fixed at 0. A missing rating becomes 0 stars, and the
            // compare-price percents are passed as the sticker text.
            val product = Product(
                0,
                name = commodity.name,
                imgUrl = commodity.imageUrl,
                priceInfo = PriceInfo(commodity.priceInfoV2),
                ratingStars = commodity.rating ?: 0f,
                stickerText = commodity.comparePricePercents
            )
            // The cart entry is matched by the form of the product's action; with no match the product gets
            // an empty AmountInCart rather than null.
            ProductWithAction(
                self = action,
                product = product,
                onBuyClick = commodity.onAddClick.toAppAction(),
                amountInCart = cartItems.find { it.matches(commodity.self.toAppAction().form) } ?: AmountInCart()
            )
        },
        state = GroupState.Hidden
    )

    // Population with the updated cart
    constructor(productsGroup: DetailProductListProductsGroup, cartItems: List<AmountInCart>) : this(
        name = productsGroup.name,
        value = productsGroup.value.map { action ->
            action.copy(
                amountInCart = cartItems.find { it.matches(action.self.form) } ?: AmountInCart()
            )
        },
        state = productsGroup.state
    )

    /**
     * New groups from the API start Hidden. Refreshed groups keep whatever state they had before.
     */
    sealed class GroupState {
        object Expanded : GroupState()
        object Collapsed : GroupState()
        object Hidden : GroupState()
    }
}
