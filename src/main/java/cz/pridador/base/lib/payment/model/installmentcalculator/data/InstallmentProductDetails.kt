/*
 * Holds an installment offer in display-ready form. The secondary constructor takes the response
 * model of the same name and copies its fields across. On the way it turns each legal text entry
 * into a formatted text resource and each optional action into an app action.
 */
package cz.pridador.base.lib.payment.model.installmentcalculator.data

import appaction.toAppAction
import cz.pridador.base.utils.action.model.data.AppAction
import app.resource.LocalizedText
import textformat.formatted
import textformat.toFormattedTextResult
import app.richtext.SingleFormattedTextResource

data class InstallmentProductDetails(
    val monthlyPayment: String,
    val paymentsCount: Int,
    val price: Double,
    val formattedPrice: String,
    val totalPrice: String,
    val annualPercentageRate: String,
    val annualInterestRate: String?,
    val firstInstallmentDate: String?,
    val legalDescription: List<SingleFormattedTextResource>,
    val moreInformation: AppAction?,
    val updateInstallmentAction: AppAction?,
    val recalculationAction: AppAction?,
) {
    /**
     * Numbers, strings and nullable dates pass through unchanged. A null action in the response
     * stays null here, and an empty legal text list gives an empty list.
     */
    constructor(response: cz.pridador.base.lib.payment.model.installmentcalculator.response.InstallmentProductDetails) : this(
        monthlyPayment = response.monthlyPayment,
        paymentsCount = response.paymentsCount,
        price = response.price,
        formattedPrice = response.formattedPrice,
        totalPrice = response.totalPrice,
        annualPercentageRate = response.annualPercentageRate,
        annualInterestRate = response.annualInterestRate,
        firstInstallmentDate = response.firstInstallmentDate,
        legalDescription = response.legalDescription.map {
            // Each entry is converted once, so the same text formats feed both the localized
            // string and the resource; the third argument is always false.
            val text = it.toFormattedTextResult()
            SingleFormattedTextResource(
                LocalizedText.formatted(text.text, text.textFormats),
                text.textFormats,
                false,
            )
        },
        moreInformation = response.moreInformation?.toAppAction(),
        updateInstallmentAction = response.updateInstallmentAction?.toAppAction(),
        recalculationAction = response.recalculationAction?.toAppAction(),
    )
}
