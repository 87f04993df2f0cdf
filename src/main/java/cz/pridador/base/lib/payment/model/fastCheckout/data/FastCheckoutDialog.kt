/*
 * Builds the fast checkout dialog model from its response. Most fields are taken over unchanged,
 * and the three action fields go through toAppAction. The file-private formatTerms turns the terms
 * list into formatted text resources. It converts each non-null term to its data form, extracts
 * the text and formats with toFormattedTextResult, and wraps both in a
 * SingleFormattedTextResource.
 */
package cz.pridador.base.lib.payment.model.fastCheckout.data

import app.resource.LocalizedText

import app.richtext.SingleFormattedTextResource
import app.richtext.TextFormat

import cz.pridador.base.lib.payment.model.fastCheckout.response.FastCheckoutDialog as FastCheckoutDialogResponse
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.text.format.model.data.TextToBeFormatted as TextToBeFormattedData
import cz.pridador.base.utils.text.format.model.response.TextToBeFormatted

import textformat.toFormattedTextResult

import textformat.formatted

import appaction.toAppAction

/**
 * paymentCardName and paymentDiscountTooltip are the only nullable fields, and the prices are held
 * as strings rather than numbers.
 */
data class FastCheckoutDialog(
    val self: AppAction,
    val deliveryName: String,
    val deliveryIcon: String,
    val deliveryPrice: String,
    val paymentName: String,
    val paymentPrice: String,
    val paymentCardName: String?,
    val paymentIcon: String,
    val haveDeliveryDiscountForPayment: Boolean,
    val paymentDiscountTooltip: String?,
    val orderPrice: String,
    val billingInformation: String,
    val phoneNumber: String,
    val updateOrderDataAction: AppAction,
    val sendFastCheckoutAction: AppAction,
    val terms: List<TextFormat>,
) {
    /**
     * The terms list can be shorter than the response's terms because null entries drop out; for
     * example, three terms with one null give two TextFormat entries.
     */
    constructor(response: FastCheckoutDialogResponse) : this(
        self = response.self.toAppAction(),
        deliveryName = response.deliveryName,
        deliveryIcon = response.deliveryIcon,
        deliveryPrice = response.deliveryPrice,
        paymentName = response.paymentName,
        paymentPrice = response.paymentPrice,
        paymentCardName = response.paymentCardName,
        paymentIcon = response.paymentIcon,
        haveDeliveryDiscountForPayment = response.haveDeliveryDiscountForPayment,
        paymentDiscountTooltip = response.paymentDiscountTooltip,
        orderPrice = response.orderPrice,
        billingInformation = response.billingInformation,
        phoneNumber = response.phoneNumber,
        updateOrderDataAction = response.updateOrderDataAction.toAppAction(),
        sendFastCheckoutAction = response.sendFastCheckoutAction.toAppAction(),
        terms = formatTerms(response.terms),
    )
}

// Null terms are skipped.
private fun formatTerms(terms: Iterable<TextToBeFormatted?>): List<TextFormat> = terms.mapNotNull {
    // Each response term is first wrapped in its data counterpart, since toFormattedTextResult is
    // called on that type and not on the response term. Destructuring then takes the text and the
    // formats in that order.
    it?.let { textToBeFormatted ->
        val (text, formats) = TextToBeFormattedData(textToBeFormatted).toFormattedTextResult()
        // The same formats go both into the LocalizedText and into the term; false: the text needs no
        // further resource formatting.
        SingleFormattedTextResource(
            LocalizedText.formatted(text, formats),
            formats,
            false,
        )
    }
}
