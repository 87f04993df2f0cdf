package cz.pridador.base.api.catalog.api.model.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

/**
 * Desc: A model representing the amount of a product that is in the cart
 */
@Serializable
class AmountInCart(
    val amount: Int = 0,
    val orderItemId: Int = 0,
    val self: AppAction? = null
)
