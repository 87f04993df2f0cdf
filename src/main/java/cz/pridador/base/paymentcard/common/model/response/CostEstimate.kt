/*
 * Serializable response model for a cost estimate, with amounts kept as strings and an optional
 * nested FreeDelivery block.
 */
package cz.pridador.base.paymentcard.common.model.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

/**
 * No property has a default value, so default Json decoding needs every key present, and only the
 * nullable ones accept null.
 */
@Serializable
class CostEstimate(
    val isTaxed: Boolean,
    val feeAmount: String?,
    val rate: Float,
    val feeDescription: String?,
    val feeDescriptionAmount: String?,
    val feeDescriptionLink: AppAction?,
    val originalAmount: String?,
    val finalAmount: String?,
    val feeDescriptionTitle: String?,
    val freeDelivery: FreeDelivery?
)
