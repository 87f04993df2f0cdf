/*
 * Builds the app-side payment method model from its response. The method name goes through the
 * same parse-and-format step used for other formatted text, and the change action is converted
 * with toAppAction. The card number and icon URI are passed through as they are.
 */
package cz.pridador.base.lib.oblavel.model.data

import appaction.toAppAction
import cz.pridador.base.lib.oblavel.model.response.OblaVelPaymentMethod as AppOblaVelPaymentMethodResponse
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.text.format.model.data.TextToBeFormatted
import app.resource.LocalizedText
import textformat.formatted
import textformat.toFormattedTextResult
import app.richtext.SingleFormattedTextResource

public data class OblaVelPaymentMethod(
    public val paymentMethodName: SingleFormattedTextResource,
    public val paymentCardNumber: String?,
    public val paymentMethodIconUri: String,
    public val onChangeClick: AppAction?,
) {
    /**
     * The card number is nullable and is passed on as is. onChangeClick is null whenever the
     * response has no change action.
     */
    public constructor(response: AppOblaVelPaymentMethodResponse) : this(
        paymentMethodName = response.getPaymentMethodName(),
        paymentCardNumber = response.paymentCardNumber,
        paymentMethodIconUri = response.paymentMethodIconUri,
        onChangeClick = response.getOnChangeClick(),
    )
}

// Parses the response text into its plain text and formats and wraps both as a text resource.
private fun AppOblaVelPaymentMethodResponse.getPaymentMethodName(): SingleFormattedTextResource {
    val parsed = TextToBeFormatted(paymentMethodName).toFormattedTextResult()
    val text = parsed.text
    val formats = parsed.textFormats
    return SingleFormattedTextResource(LocalizedText.formatted(text, formats), formats, false)
}

private fun AppOblaVelPaymentMethodResponse.getOnChangeClick(): AppAction? {
    // The conversion runs only when the response holds an action.
    return onChangeClick?.toAppAction()
}
