/*
 * Serializable product with its own action and its cart amount, fitting both the amount and
 * self-action product types.
 */
package cz.pridador.base.api.product.api.model.data

import cz.pridador.base.utils.action.model.data.AppAction
import kotlinx.serialization.Serializable

@Serializable
data class ProductWithAmountAndSelf(
    override val self: AppAction,
    override val amountInCart: AmountInCart,
    override val product: Product,
) : ProductWithAmount, ProductWithSelfAction
