/*
 * Bundles the state of a fast-order choice: current selections, every delivery and address
 * offered, the payments that fit the selected delivery, visibility flags and the price text.
 */
package cz.pridador.base.lib.payment.model.fastorder.data

import app.resource.LocalizedText
import cz.pridador.base.lib.payment.model.general.PaymentMethod
import cz.pridador.base.paymentcard.common.model.data.CostEstimate
import cz.pridador.base.paymentcard.common.model.data.FreeDeliveryForIssuerError

/**
 * Only the selected address may be null among the selections, and nothing here checks that each
 * selection appears in its list.
 */
data class FastOrderOptions(
    val selectedDelivery: FastOrderDelivery,
    val selectedAddress: FastOrderAddress?,
    val selectedPayment: PaymentMethod,
    val allDeliveries: List<FastOrderDelivery>,
    val allAddresses: List<FastOrderAddress>,
    val paymentsForSelectedDelivery: List<PaymentMethod>,
    val shouldShowAddress: Boolean,
    val showDelivery: Boolean,
    val priceToPay: String,
    val costEstimate: CostEstimate?,
    val freeDeliveryForIssuerError: FreeDeliveryForIssuerError?,
    val warningMessage: LocalizedText?
)
