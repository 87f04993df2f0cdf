/*
 * Serializable model of the three values returned by a recalculation, all as strings.
 */
package cz.pridador.base.lib.payment.model.installmentcalculator.response

import kotlinx.serialization.Serializable

/**
 * None of the properties has a default, so decoding needs each one present.
 */
@Serializable
class RecalculatedDetails(
    val totalPrice: String,
    val annualPercentageRate: String,
    val monthlyPayment: String
)
