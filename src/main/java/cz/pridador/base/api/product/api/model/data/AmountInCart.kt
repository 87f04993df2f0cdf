/*
 * Serializable cart state for a product: its amount, order item id, optional form and commodity
 * id.
 */
package cz.pridador.base.api.product.api.model.data

import cz.pridador.base.utils.form.model.data.Form
import kotlinx.serialization.Serializable

@Serializable
data class AmountInCart(
    val amount: Int = 0,
    val orderItemId: Int = 0,
    val commodityForm: Form? = null,
    val commodityId: Int? = null,
    val verifiedAmount: Int = amount
)
