/*
 * Builds the app-side model of one quick-order payment method from its response object. Missing
 * response maps and lists become empty, and a missing formatted price becomes an empty string.
 * Each stored payment method becomes a StoredCard when it carries card details, and Other when it
 * does not. The internal disabled flag is not read from the response; the caller passes it to the
 * constructor.
 */
package cz.pridador.base.lib.payment.model.quickorder.data

import appaction.toAppAction
import cz.pridador.base.lib.payment.model.quickorder.response.QuickOrderPaymentMethod as QuickOrderPaymentMethodResponse
import cz.pridador.base.utils.action.model.data.AppAction
import textformat.formatted
import textformat.toFormattedTextResult
import textmessage.toMessage
import app.resource.LocalizedText
import app.richtext.SingleFormattedTextResource
import app.richtext.TextFormat

data class QuickOrderPaymentMethod(
    val id: Int,
    val name: String,
    val isPaymentCard: Boolean,
    val isSelected: Boolean,
    val informationMessages: Map<String, TextFormat>,
    val icon: String?,
    val actions: Map<String, AppAction>,
    val storedPaymentMethods: List<QuickOrderStoredPaymentMethod>,
    val description: TextFormat?,
    val price: Double,
    val priceFormatted: String,
    internal val disabled: Boolean,
) {
    /**
     * Both constructors end here. The one-argument form delegates with disabled set to false.
     */
    constructor(response: QuickOrderPaymentMethodResponse, disabled: Boolean) : this(
        id = response.id,
        name = response.name,
        isPaymentCard = response.isPaymentCardPayment,
        isSelected = response.isSelected,
        informationMessages = response.informationMessages?.mapValues {
            // The converted result supplies both the text and its formats. The same textFormats
            // list goes into the LocalizedText and into the resource.
            val formatted = it.value.toFormattedTextResult()
            SingleFormattedTextResource(LocalizedText.formatted(formatted.text, formatted.textFormats), formatted.textFormats, false)
        } ?: emptyMap(),
        icon = response.icon,
        actions = response.actions?.mapValues { it.value.toAppAction() } ?: emptyMap(),
        storedPaymentMethods = response.storedPaymentMethods?.map { storedMethod ->
            storedMethod.paymentCardDetails
                ?.run {
                    // Inside run the receiver is paymentCardDetails, so the masked number, expiry
                    // date and icon all come from the card details. The method's own icon is not
                    // used here.
                    QuickOrderStoredPaymentMethod.StoredCard(
                        storedMethod.tokenId,
                        storedMethod.isSelected,
                        maskedCardNumber,
                        expireDate,
                        icon
                    )
                } ?: kotlin.run {
                // This branch runs only when paymentCardDetails is null. The result keeps just the
                // token id and the selection state.
                QuickOrderStoredPaymentMethod.Other(
                    storedMethod.tokenId,
                    storedMethod.isSelected,
                )
            }
        } ?: emptyList(),
        description = response.description?.toMessage(),
        price = response.price,
        priceFormatted = response.priceFormatted ?: "",
        disabled = disabled,
    )

    /**
     * A method from the response that is not disabled, as the quick-order dialog info maps each of
     * its payment methods (QuickOrderSummary passes `disabled = false` explicitly).
     */
    constructor(response: QuickOrderPaymentMethodResponse) : this(response, false)
}
