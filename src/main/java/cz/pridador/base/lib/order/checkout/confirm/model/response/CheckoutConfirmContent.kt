/*
 * Serializable checkout confirmation payload; checkoutLimitation defaults to null, so responses
 * lacking that field still decode, and the data model then keeps it null.
 */
package cz.pridador.base.lib.order.checkout.confirm.model.response

import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.text.format.model.response.TextToBeFormatted
import kotlinx.serialization.Serializable

@Serializable
class CheckoutConfirmContent(
    val title: String,
    val description: TextToBeFormatted,
    val onCheckoutClick: AppAction,
    val checkoutLimitation: String? = null
)
