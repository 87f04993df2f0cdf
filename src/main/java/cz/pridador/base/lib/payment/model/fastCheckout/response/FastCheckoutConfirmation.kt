/*
 * Holds a confirmed fast checkout's order number, delivery, VAT and gross totals, and the app
 * action to run next.
 */
package cz.pridador.base.lib.payment.model.fastCheckout.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding fails when any of these keys is missing.
 */
@Serializable
data class FastCheckoutConfirmation(
    val orderNumber: String,
    val totalDeliveryPrice: Double,
    val totalPriceWithVat: Double,
    val totalVatPrice: Double,
    val nextAction: AppAction
)
