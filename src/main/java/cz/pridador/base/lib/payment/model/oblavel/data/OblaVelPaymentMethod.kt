/*
 * Converts a payment method from the response model into the app's data model. Its save-card
 * message becomes formatted text, and its save action becomes an app action. Each stored payment
 * method becomes either a card entry or an other entry.
 */
package cz.pridador.base.lib.payment.model.oblavel.data

import appaction.toAppAction
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.text.format.model.data.TextToBeFormatted
import app.resource.LocalizedText
import app.richtext.SingleFormattedTextResource
import app.richtext.TextFormat
import textformat.formatted
import textformat.toFormattedTextResult

data class OblaVelPaymentMethod(
    val name: String,
    val isSelected: Boolean,
    val saveCardInformationMessage: TextFormat?,
    val savePaymentMethod: AppAction?,
    val icon: String?,
    val isPaymentCardPayment: Boolean,
    val storedPaymentMethods: List<OblaVelStoredPaymentMethod>,
) {
    /**
     * If the information messages or the save-card text are missing, saveCardInformationMessage
     * stays null. A missing actions block leaves savePaymentMethod null, and a null stored list
     * becomes an empty list.
     */
    constructor(
        response: cz.pridador.base.lib.payment.model.oblavel.response.OblaVelPaymentMethod,
    ) : this(
        name = response.name,
        isSelected = response.isSelected,
        saveCardInformationMessage = response.informationMessages?.AdyenSaveCard?.let { adyenSaveCard ->
            val textFormat = TextToBeFormatted(adyenSaveCard).toFormattedTextResult()
            // The text is already formatted at this point, so resourceNeedsFormatting is false.
            // The same formats are passed both into the localized text and into the resource.
            SingleFormattedTextResource(
                resourceNeedsFormatting = false,
                text = LocalizedText.formatted(textFormat.text, textFormat.textFormats),
                formats = textFormat.textFormats,
            )
        },
        savePaymentMethod = response.actions?.savePaymentMethod?.toAppAction(),
        icon = response.icon,
        isPaymentCardPayment = response.isPaymentCardPayment,
        storedPaymentMethods = response.storedPaymentMethods?.map { storedPaymentMethod ->
            val cardDetails = storedPaymentMethod.paymentCardDetails
            // An entry counts as a stored card only when it carries card details. Otherwise it
            // keeps just its update-subscription action as Other.
            if (cardDetails != null) {
                OblaVelStoredPaymentMethod.StoredCard(
                    updateSubscription = storedPaymentMethod.actions.updateSubscription.toAppAction(),
                    maskedCardNumber = cardDetails.maskedCardNumber,
                    expireDate = cardDetails.expireDate,
                    icon = cardDetails.icon,
                )
            } else {
                OblaVelStoredPaymentMethod.Other(
                    updateSubscription = storedPaymentMethod.actions.updateSubscription.toAppAction(),
                )
            }
        } ?: emptyList(),
    )
}
