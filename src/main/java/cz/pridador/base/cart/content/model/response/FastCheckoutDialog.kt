/*
 * Serializable response model for a fast-checkout dialog, holding delivery and payment details as
 * strings, the order price, billing and phone data, and the actions that update the order data or
 * send the fast checkout.
 */
package cz.pridador.base.cart.content.model.response

import cz.pridador.base.api.cart.content.api.model.response.Consent
import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.text.format.model.response.TextToBeFormatted
import kotlinx.serialization.Serializable

/**
 * Nullability has two levels: terms may contain null entries, while basketConsents may be null as
 * a whole.
 */
@Serializable
class FastCheckoutDialog(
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
    val terms: List<TextToBeFormatted?>,
    val basketConsents: List<Consent>?
)
