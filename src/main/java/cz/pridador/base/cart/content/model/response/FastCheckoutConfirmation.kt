/*
 * Carries a fast checkout result: order number, delivery, VAT-inclusive and VAT totals, and the
 * next app action.
 */
package cz.pridador.base.cart.content.model.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails when any key is missing.
 */
@Serializable
data class FastCheckoutConfirmation(
    val orderNumber: String,
    val totalDeliveryPrice: Double,
    val totalPriceWithVat: Double,
    val totalVatPrice: Double,
    val nextAction: AppAction,
)
