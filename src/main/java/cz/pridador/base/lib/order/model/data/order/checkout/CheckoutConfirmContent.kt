package cz.pridador.base.lib.order.model.data.order.checkout

import appaction.toAppAction
import cz.pridador.base.lib.order.model.response.order.CheckoutConfirmContent as CheckoutConfirmContentResponse
import cz.pridador.base.utils.action.model.data.AppAction
import textformat.DeliveryComposables
import textformat.FormattedText

/**
 * UI model built from the serialized response; the description is turned into FormattedText and
 * the click action into an AppAction once, at mapping time.
 */
class CheckoutConfirmContent(
    val title: String,
    val description: FormattedText,
    val checkoutLimitation: String?,
    val checkoutAction: AppAction,
) {
    constructor(response: CheckoutConfirmContentResponse) : this (
        title = response.title,
        description = DeliveryComposables.formatter.toFormattedText(response.description),
        checkoutLimitation = response.checkoutLimitation,
        checkoutAction = response.onCheckoutClick.toAppAction(),
    )
}
