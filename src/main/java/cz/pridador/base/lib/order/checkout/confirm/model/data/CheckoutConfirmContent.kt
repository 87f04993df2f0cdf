package cz.pridador.base.lib.order.checkout.confirm.model.data

import cz.pridador.base.utils.action.model.data.AppAction
import app.util.MessageFactory
import appaction.toAppAction
import app.resource.LocalizedText
import richtext.FormattedTextResource
import app.richtext.SingleFormattedTextResource
import textformatting.createFormattedText
import textformatting.createText
import textformatting.toResponseTextToBeFormatted
import cz.pridador.base.lib.order.checkout.confirm.model.response.CheckoutConfirmContent as CheckoutConfirmContentResponse

class CheckoutConfirmContent(
    val title: String,
    val description: FormattedTextResource,
    val checkoutLimitation: FormattedTextResource?,
    val checkoutAction: AppAction
) {
    /**
     * Builds the data model from the serializable response; a null checkoutLimitation stays null
     * instead of becoming an empty resource.
     */
    constructor(response: CheckoutConfirmContentResponse) : this(
        title = response.title,
        description = createFormattedText(response.description.toResponseTextToBeFormatted()).let { formattedText ->
            SingleFormattedTextResource(
                LocalizedText.createText(formattedText.text, formattedText.textFormats),
                formattedText.textFormats,
                false
            )
        },
        checkoutLimitation = response.checkoutLimitation?.let { MessageFactory.createFormattedTextResource(it) },
        checkoutAction = response.onCheckoutClick.toAppAction()
    )
}
