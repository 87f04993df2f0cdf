/*
 * Describes alternative price offers as a sealed set of three Compose-stable variants that share
 * an optional image, a title and an action label, so a when over AlternativePrice covers every
 * case.
 */
package cz.pridador.base.lib.product.detail.model.general.data

import androidx.compose.runtime.Stable

sealed class AlternativePrice {
    abstract val imageUrl: String?
    abstract val title: String
    abstract val actionLabel: String

    @Stable
    data class NeoPrice(
        override val imageUrl: String?,
        override val title: String,
        val pricePerPeriod: String,
        val period: String,
        override val actionLabel: String,
    ) : AlternativePrice()

    /**
     * Fixed installment offer whose payment and period are always present as text.
     */
    @Stable
    data class StaticInstallmentPrice(
        override val imageUrl: String?,
        override val title: String,
        val installmentPayment: String,
        val installmentPaymentPeriod: String,
        override val actionLabel: String,
    ) : AlternativePrice()

    /**
     * Every installment term here is a nullable string, so any of them may be absent.
     */
    @Stable
    data class DynamicInstallmentPrice(
        override val imageUrl: String?,
        override val title: String,
        val monthCount: String?,
        val monthlyPayment: String?,
        val annualPercentageRate: String?, // APR
        val downPayment: String?,
        override val actionLabel: String,
    ) : AlternativePrice()
}
