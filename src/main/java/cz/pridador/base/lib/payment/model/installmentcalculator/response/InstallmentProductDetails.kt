/*
 * Holds an installment offer as a kotlinx.serialization model. Most amounts arrive as ready-made
 * strings, only price and paymentsCount are numeric, and three nullable AppAction fields carry the
 * follow-up actions.
 */
package cz.pridador.base.lib.payment.model.installmentcalculator.response

import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.text.format.model.response.TextToBeFormatted
import kotlinx.serialization.Serializable

/**
 * Only price (Double) and paymentsCount (Int) are typed as numbers; every other amount stays a
 * String, so nothing here calculates with them.
 */
@Serializable
class InstallmentProductDetails(
    val monthlyPayment: String,
    val paymentsCount: Int,
    val price: Double,
    val formattedPrice: String,
    val totalPrice: String,
    val annualPercentageRate: String,
    val annualInterestRate: String?,
    val firstInstallmentDate: String?,
    val legalDescription: List<TextToBeFormatted>,
    val moreInformation: AppAction?,
    val updateInstallmentAction: AppAction?,
    val recalculationAction: AppAction?
)
