/*
 * Turns a payment-method response into the model used by the order screens. Id, name, icon and the
 * card flag are copied as they are. The optional AdyenSaveCard text is parsed into a formatted
 * text resource, and the stored payment methods are mapped into card or non-card variants by a
 * private extension in the companion object.
 */
package cz.pridador.base.lib.payment.model.alzasubscriptionorder.data

import cz.pridador.base.lib.payment.model.alzasubscriptionorder.response.OblaVelOrderPaymentMethod as OblaVelOrderPaymentMethodResponse
import cz.pridador.base.lib.payment.model.quickorder.data.QuickOrderStoredPaymentMethod
import cz.pridador.base.lib.payment.model.quickorder.response.QuickOrderStoredPaymentMethod as QuickOrderStoredPaymentMethodResponse
import cz.pridador.base.utils.text.format.model.data.TextToBeFormatted
import app.resource.LocalizedText
import app.richtext.SingleFormattedTextResource
import app.richtext.TextFormat
import textformat.formatted
import textformat.toFormattedTextResult

data class OblaVelOrderPaymentMethod(
    val id: Int,
    val name: String,
    val saveCardInformationMessage: TextFormat?,
    val icon: String?,
    val isPaymentCardPayment: Boolean,
    val storedPaymentMethods: List<QuickOrderStoredPaymentMethod>
) {
    /**
     * Because the chain uses safe calls, saveCardInformationMessage stays null whenever
     * informationMessages or its AdyenSaveCard entry is null.
     */
    constructor(response: OblaVelOrderPaymentMethodResponse) : this(
        id = response.id,
        name = response.name,
        saveCardInformationMessage = response.informationMessages?.AdyenSaveCard?.let { textToBeFormatted ->
            val formatted = TextToBeFormatted(textToBeFormatted).toFormattedTextResult()
            // The same format list goes into both the localized text and the resource, so the two
            // carry the same styling.
            val formats = formatted.textFormats
            SingleFormattedTextResource(
                LocalizedText.formatted(formatted.text, formats),
                formats,
                false,
            )
        },
        icon = response.icon,
        isPaymentCardPayment = response.isPaymentCardPayment,
        storedPaymentMethods = response.storedPaymentMethods.toStoredPaymentMethods()
    )

    private companion object {
        // A null response list becomes an empty list, so storedPaymentMethods is never null. The
        // entries keep their original order.
        private fun List<QuickOrderStoredPaymentMethodResponse>?.toStoredPaymentMethods(): List<QuickOrderStoredPaymentMethod> {
            return this?.map {
                // An entry that has paymentCardDetails becomes StoredCard, with its masked number,
                // expiry date and icon. An entry without them becomes Other, with only the token
                // and the selection flag.
                when (val cardDetails = it.paymentCardDetails) {
                    null -> QuickOrderStoredPaymentMethod.Other(
                        it.tokenId,
                        it.isSelected,
                    )

                    else -> QuickOrderStoredPaymentMethod.StoredCard(
                        it.tokenId,
                        it.isSelected,
                        cardDetails.maskedCardNumber,
                        cardDetails.expireDate,
                        cardDetails.icon,
                    )
                }
            } ?: emptyList()
        }
    }
}
