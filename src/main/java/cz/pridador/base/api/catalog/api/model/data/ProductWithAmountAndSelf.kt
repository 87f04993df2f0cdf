/*
 * Serializable pairing of a product with its self action and cart amount for both interfaces.
 */
package cz.pridador.base.api.catalog.api.model.data

import cz.pridador.base.utils.action.model.data.AppAction
import kotlinx.serialization.Serializable

@Serializable
data class ProductWithAmountAndSelf(
    override val self: AppAction,
    override val amountInCart: AmountInCart,
    override val product: Product
) : ProductWithAmount, ProductWithSelfAction
