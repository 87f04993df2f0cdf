package cz.pridador.base.lib.order.model.data.order.checkout

import appaction.toAppAction
import cz.pridador.base.lib.order.model.response.order.CheckoutConfirmContent as CheckoutConfirmContentResponse
import cz.pridador.base.utils.action.model.data.AppAction
import textformat.toTextFormat
import app.richtext.TextFormat

/**
 * UI model built from the serialized response; the description is turned into a TextFormat and
 * the click action into an AppAction once, at mapping time.
 */
class CheckoutConfirmContent(
    val title: String,
    val description: TextFormat,
    val checkoutLimitation: String?,
    val checkoutAction: AppAction,
) {
    constructor(response: CheckoutConfirmContentResponse) : this (
        title = response.title,
        description = toTextFormat(response.description),
        checkoutLimitation = response.checkoutLimitation,
        checkoutAction = response.onCheckoutClick.toAppAction(),
    )
}
