/*
 * Converts an order dialog response into app-side data through the secondary constructor: products
 * and payment methods are each wrapped by their own constructor, the finish action is reduced to
 * its href, and optional conditions text is parsed into formatted text.
 */
package cz.pridador.base.lib.payment.model.alzasubscriptionorder.data

import appaction.toAppAction
import cz.pridador.base.utils.text.format.model.data.TextToBeFormatted
import app.resource.LocalizedText
import textformat.formatted
import textformat.toFormattedTextResult
import app.resource.TextStringResource
import app.richtext.SingleFormattedTextResource
import app.richtext.TextFormat

data class OblaVelOrderDialogInfo(
    val isVouchersEnabled: Boolean,
    val items: List<OblaVelProduct>,
    val totalPrice: Double,
    val totalPriceFormatted: String,
    val voucherCode: String?,
    val paymentMethods: List<OblaVelOrderPaymentMethod>,
    val orderFinishUrl: String,
    val conditionsDescription: TextFormat?,
    val subscriptionType: String,
) {
    /**
     * Fully qualified because the response class has the same simple name as this one.
     */
    constructor(response: cz.pridador.base.lib.payment.model.alzasubscriptionorder.response.OblaVelOrderDialogInfo) : this(
        isVouchersEnabled = response.isVouchersEnabled,
        items = response.items.map { product -> OblaVelProduct(product) },
        totalPrice = response.totalPrice,
        totalPriceFormatted = response.totalPriceFormatted,
        voucherCode = response.voucherCode,
        paymentMethods = response.paymentMethods.map {
            OblaVelOrderPaymentMethod(
                response = it,
            )
        },
        orderFinishUrl = response.orderFinishAction.toAppAction().href,
        conditionsDescription = response.conditionsDescription?.let { description ->
            val formattedText = TextToBeFormatted(description).toFormattedTextResult()
            // A null conditionsDescription skips this let and leaves the field null; otherwise the
            // same format spans go to both the localized text and the resource.
            SingleFormattedTextResource(
                LocalizedText.formatted(formattedText.text, formattedText.textFormats),
                formattedText.textFormats,
                false,
            )
        },
        subscriptionType = response.subscriptionType,
    )
}
