/*
 * Carries the decoded content of a fast-checkout dialog, with prices held as plain strings and
 * three AppAction values for the dialog itself, updating order data and sending the checkout.
 */
package cz.pridador.base.lib.payment.model.fastCheckout.response

import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.text.format.model.response.TextToBeFormatted
import kotlinx.serialization.Serializable

/**
 * No property has a default, so under default Json settings every key must be present, nullable
 * ones included; as a plain class rather than a data class, instances compare by identity.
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
)
