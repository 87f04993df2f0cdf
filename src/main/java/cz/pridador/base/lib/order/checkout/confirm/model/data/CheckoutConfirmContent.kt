/*
 * Builds the checkout confirmation display model from its serialized response, converting each
 * text field to formatted text and the click action to an app action.
 */
package cz.pridador.base.lib.order.checkout.confirm.model.data

import cz.pridador.base.utils.action.model.data.AppAction
import appaction.toAppAction
import app.resource.LocalizedText
import app.richtext.TextFormat
import app.richtext.SingleFormattedTextResource
import textformat.formatted
import textformat.toFormattedText
import textformat.toFormattedTextResult
import cz.pridador.base.lib.order.checkout.confirm.model.response.CheckoutConfirmContent as CheckoutConfirmContentResponse

class CheckoutConfirmContent(
    val title: String,
    val description: TextFormat,
    val checkoutLimitation: TextFormat?,
    val checkoutAction: AppAction
) {
    /**
     * The description's format list is used twice, to build the localized text and as the
     * resource's own formats; the limitation stays null when the response omits it.
     */
    constructor(response: CheckoutConfirmContentResponse) : this(
        title = response.title,
        description = response.description.toFormattedTextResult().let { formattedText ->
            SingleFormattedTextResource(
                LocalizedText.formatted(formattedText.text, formattedText.textFormats),
                formattedText.textFormats,
                false
            )
        },
        checkoutLimitation = response.checkoutLimitation?.let { it.toFormattedText() },
        checkoutAction = response.onCheckoutClick.toAppAction()
    )
}
