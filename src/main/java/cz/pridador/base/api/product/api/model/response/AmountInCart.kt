/*
 * Carries a cart amount, its order item id and an optional action; absent fields deserialize as
 * zero or null.
 */
package cz.pridador.base.api.product.api.model.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

@Serializable
class AmountInCart (
    val amount: Int = 0,
    val orderItemId: Int = 0,
    val self: AppAction? = null,
)
