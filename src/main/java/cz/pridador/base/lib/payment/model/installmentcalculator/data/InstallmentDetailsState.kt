/*
 * Models the installment details screen as one of two states: a fixed summary of preformatted
 * figures and legal text, or an editable form whose down payment has its own validity flag,
 * restriction text and currency, plus month-count options and the figures derived from them.
 */
package cz.pridador.base.lib.payment.model.installmentcalculator.data

import app.cache.KeyedItemList
import app.resource.LocalizedText
import app.richtext.TextFormat

sealed class InstallmentDetailsState {
    data class StaticDetails(
        val priceForProduct: String,
        val annualPercentageRate: String,
        val annualInterestRate: String?,
        val totalPricePaid: String,
        val legalInfo: List<TextFormat>
    ) : InstallmentDetailsState()

    data class DynamicDetails(
        val downPaymentLabel: String,
        val downPayment: String,
        val downPaymentIsValid: Boolean,
        val downPaymentRestriction: LocalizedText,
        val downPaymentCurrency: String,
        val monthsCountLabel: String,
        val monthsCountOptions: KeyedItemList<*>,
        val monthlyPayment: String,
        val loanAmount: String,
        val annualPercentageRate: String,
        val totalPricePaid: String,
        val legalInfo: List<TextFormat>
    ) : InstallmentDetailsState()
}
