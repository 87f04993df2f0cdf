/*
 * Holds installment terms as display strings, built from the response model of the same name.
 */
package cz.pridador.base.lib.product.detail.model.general.data

import androidx.compose.runtime.Stable

@Stable
data class AlternativePriceInfo(
    val monthlyPayment: String?,
    val monthCount: String?,
    val annualPercentageRate: String?, // APR
    val downPayment: String?,
    val title: String,
    val imageUrl: String?,
) {
    /**
     * Maps renamed response fields and turns installmentsCount into text, so 12 becomes "12"; a
     * null installmentTitle throws IllegalStateException, while other missing values stay null.
     */
    constructor(response: cz.pridador.base.lib.product.detail.model.general.response.AlternativePriceInfo) : this(
        monthlyPayment = response.monthlyPayment,
        monthCount = response.installmentsCount?.toString(),
        annualPercentageRate = response.annualPercentageRate,
        downPayment = response.initialPayment,
        title = response.installmentTitle ?: error("installmentTitle is missing"),
        imageUrl = response.installmentProviderIcon,
    )
}
