/*
 * Serializable holder of installment and loan pricing values, mostly nullable strings, plus a
 * nullable nested AlternativePriceInfo in d.
 */
package cz.pridador.base.lib.product.detail.model.general.response

import kotlinx.serialization.Serializable

/**
 * No property has a default, so default Json decoding requires every key to be present, though
 * null values are accepted.
 */
@Serializable
class AlternativePriceInfoWrapper(
    val totalPrice: String?,
    val annualPercentageRate: String?,
    val monthlyPayment: String?,
    val installmentsCount: Int?,
    val initialPayment: String?,
    val installmentTitle: String?,
    val installmentProviderIcon: String?,
    val loanAmount: String?,
    val d: AlternativePriceInfo?
)
