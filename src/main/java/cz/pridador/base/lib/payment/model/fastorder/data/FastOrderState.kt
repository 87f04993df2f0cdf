/*
 * Describes the state of a fast order screen: the delivery, payment and address sections with
 * their titles and change-button flags, plus the price to pay and whether the action button is
 * enabled.
 */
package cz.pridador.base.lib.payment.model.fastorder.data

import app.resource.LocalizedText
import cz.pridador.base.lib.payment.model.general.PaymentMethod

/**
 * Only deliveryTitle, warningMessage, addressTitle, address and options may be null.
 */
data class FastOrderState(
    val deliveryTitle: LocalizedText?,
    val deliveries: List<FastOrderDelivery>,
    val warningMessage: LocalizedText?,
    val showChangeDeliveryBtn: Boolean,
    val paymentsTitle: LocalizedText,
    val payments: List<PaymentMethod>,
    val showChangePaymentBtn: Boolean,
    val addressTitle: LocalizedText?,
    val address: FastOrderAddress?,
    val showNoAddress: Boolean,
    val priceToPay: String,
    val actionButtonEnabled: Boolean,
    val options: FastOrderOptions?,
)
