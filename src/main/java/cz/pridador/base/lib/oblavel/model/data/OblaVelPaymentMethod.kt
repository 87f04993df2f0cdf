package cz.pridador.base.lib.oblavel.model.data

import appaction.toAppAction
import cz.pridador.base.lib.oblavel.model.response.OblaVelPaymentMethod as AppOblaVelPaymentMethodResponse
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.text.format.model.data.TextToBeFormatted
import formatting.FormattedString
import richtext.FormattedTextResource
import app.richtext.SingleFormattedTextResource
import textparsing.create
import textparsing.parseFormattedText

/**
 * Maps the payment method response to the app model, keeping the card number nullable and parsing
 * the method name as rich text.
 */
public data class OblaVelPaymentMethod(
    public val paymentMethodName: SingleFormattedTextResource,
    public val paymentCardNumber: String?,
    public val paymentMethodIconUri: String,
    public val onChangeClick: AppAction?,
) {
    public constructor(response: AppOblaVelPaymentMethodResponse) : this(
        paymentMethodName = response.getPaymentMethodName(),
        paymentCardNumber = response.paymentCardNumber,
        paymentMethodIconUri = response.paymentMethodIconUri,
        onChangeClick = response.getOnChangeClick(),
    )
}

// Parses the response text into its plain text and formats and wraps both as a text resource.
private fun AppOblaVelPaymentMethodResponse.getPaymentMethodName(): SingleFormattedTextResource {
    val parsed = parseFormattedText(TextToBeFormatted(paymentMethodName))
    val text = parsed.text
    val formats = parsed.formats
    // The formats go into the formatted string and also separately, so both have to come from the
    // same parse.
    return FormattedTextResource(false, FormattedString.create(text, formats), formats)
}

/**
 * With no change action in the response, this returns null.
 */
private fun AppOblaVelPaymentMethodResponse.getOnChangeClick(): AppAction? {
    return onChangeClick?.toAppAction()
}
