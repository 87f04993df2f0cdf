/*
 * Serializable checkout confirmation payload that carries a title, a description still to be
 * formatted, and a click action.
 */
package cz.pridador.base.lib.order.model.response.order

import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.text.format.model.response.TextToBeFormatted
import kotlinx.serialization.Serializable

/**
 * A payload without checkoutLimitation still deserializes, because it defaults to null.
 */
@Serializable
class CheckoutConfirmContent(
    val title: String,
    val description: TextToBeFormatted,
    val onCheckoutClick: AppAction,
    val checkoutLimitation: String? = null,
)
