/*
 * Describes installment pricing decoded with kotlinx.serialization, where every field may be null.
 */
package cz.pridador.base.lib.product.detail.model.general.response

import kotlinx.serialization.Serializable

/**
 * Money amounts stay strings, and installmentsCount is the only numeric field.
 */
@Serializable
class AlternativePriceInfo(
    val totalPrice: String?,
    val annualPercentageRate: String?,
    val monthlyPayment: String?,
    val installmentsCount: Int?,
    val initialPayment: String?,
    val installmentTitle: String?,
    val installmentProviderIcon: String?,
    val loanAmount: String?
)
