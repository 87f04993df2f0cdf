/*
 * Converts a fast-checkout dialog response into a display model. Links become AppActions through
 * toAppAction, and the display strings are copied unchanged. Each non-null term is parsed into
 * text plus formats and wrapped as a formatted resource. Basket consents are mapped to Consent
 * objects and also folded into the single canContinue flag.
 */
package cz.pridador.base.cart.content.model.data

import app.resource.LocalizedText
import app.richtext.TextFormat
import app.richtext.SingleFormattedTextResource
import appaction.toAppAction
import cz.pridador.base.api.cart.content.api.model.data.Consent
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.text.format.model.data.TextToBeFormatted
import textformat.formatted
import textformat.toFormattedTextResult
import cz.pridador.base.cart.content.model.response.FastCheckoutDialog as FastCheckoutDialogResponse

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
    val cartConsents: List<Consent>?,
    val canContinue: Boolean,
) {
    /**
     * Builds every field from the response in one pass. cartConsents and canContinue both read
     * response.basketConsents, so the flag always matches the consents it was derived from.
     */
    constructor(
        response: FastCheckoutDialogResponse,
    ) : this(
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
        terms = response.terms.mapNotNull { term ->
            term?.let {
                // mapNotNull together with the let drops null terms. Each remaining term is parsed
                // once, so the same formats list feeds both the localized text and the resource
                // wrapping it.
                val formatted = TextToBeFormatted(it).toFormattedTextResult()
                val text = formatted.text
                val formats = formatted.textFormats
                SingleFormattedTextResource(
                    LocalizedText.formatted(text, formats),
                    formats,
                    false,
                )
            }
        },
        cartConsents = response.basketConsents?.map { Consent(it) },
        // Continuing is allowed only when every consent is given
        canContinue = response.basketConsents?.all {
            // A null consent list reaches the elvis and gives true. An empty list also gives true,
            // because all() over no items is true. A single false value, as in [true, false],
            // makes canContinue false.
            it.value
        } ?: true,
    )
}
