/*
 * Turns product installment details into a pair of an optional footer state and a calculator
 * details state. The pair is wrapped in a Result, so a missing form value, a missing label or a
 * failed cast comes back as a failure instead of being thrown. The currency is read from the
 * shared data of the current authorization, whether the user is authorized or not. Details with a
 * recalculationAction become dynamic details built from the initialPayment and installmentsCount
 * form values, with no footer. Details without one become static details with a footer.
 */
package app.installments

import app.checkout3.InstallmentLabels
import app.router.auth.UserRepository
import app.cache.toKeyedItemList
import cz.pridador.base.api.user.common.api.model.AuthShared
import cz.pridador.base.api.user.common.api.model.Authorization
import cz.pridador.base.lib.payment.model.installmentcalculator.data.InstallmentDetailsState
import cz.pridador.base.lib.payment.model.installmentcalculator.data.InstallmentProductDetails
import cz.pridador.base.lib.payment.model.installmentcalculator.data.InstalmentFooterState
import cz.pridador.base.lib.payment.model.installmentcalculator.data.MonthCountOption
import cz.pridador.base.utils.form.model.data.Value

class InstallmentStateCalculator(
    private val userRepository: UserRepository,
) : suspend (
    InstallmentProductDetails,
) -> Result<Pair<InstalmentFooterState?, InstallmentDetailsState>> {

    override suspend fun invoke(
        details: InstallmentProductDetails,
    ): Result<Pair<InstalmentFooterState?, InstallmentDetailsState>> = runCatching {
        val shared = when (val authorization = userRepository.authorization.value) {
            is Authorization.Authorized -> authorization.data
            is Authorization.Unauthorized -> authorization.data
        }
        // If the shared data is not AuthShared, the cast fails and runCatching turns that into a
        // failed Result.
        val currency = (shared as AuthShared).country.currency
        Pair(
            details.toFooterState(),
            details.toCalculatorDetailsState(currency = currency),
        )
    }

    /**
     * A footer is built only for the static calculator; when a recalculation action exists, the
     * footer is null.
     */
    private fun InstallmentProductDetails.toFooterState() = if (recalculationAction != null) {
        null
    } else {
        InstalmentFooterState(
            firstInstallmentDate,
            moreInformation != null,
        )
    }

    private fun InstallmentProductDetails.toCalculatorDetailsState(
        currency: String,
    ): InstallmentDetailsState {
        // The local copy lets the null check below smart-cast the property value.
        val recalculationAction = recalculationAction
        return if (recalculationAction != null) {
            // calculator whose values are taken from the recalculation form
            val initialPayment = requireNotNull(
                recalculationAction.form.values
                    .filter { it.name.contentEquals("initialPayment") }
                    .firstOrNull { it is Value.RangeValue } as? Value.RangeValue,
            ) { "Missing initialPayment value in form for dynamic installment calculator" }
            val installmentsCount = requireNotNull(
                recalculationAction.form.values
                    .filter { it.name.contentEquals("installmentsCount") }
                    .firstOrNull { it is Value.SetValue } as? Value.SetValue,
            ) { "Missing installmentsCount value in form for dynamic installment calculator" }
            // When nothing has been entered yet, the down payment starts at the range minimum.
            val downPayment = initialPayment.value
                ?: initialPayment.min
            val downPaymentTitle = initialPayment.label
                ?: error("Missing label for initialPayment value in form for dynamic installment calculator")
            InstallmentDetailsState.DynamicDetails(
                downPaymentTitle,
                downPayment.toString(),
                downPayment in initialPayment.min..initialPayment.max!!,
                InstallmentLabels.loanAmountRangeHint.withArgs(
                    "${initialPayment.min} $currency",
                    "${initialPayment.max} $currency",
                ),
                currency,
                installmentsCount.label
                    ?: error("Missing label for installmentsCount value in form for dynamic installment calculator"),
                installmentsCount.options.mapIndexed { index, selectOption ->
                    MonthCountOption(
                        selectOption.label,
                        selectOption.value.toInt(),
                        if (installmentsCount.value != null ||
                            index != 0
                        ) {
                            installmentsCount.value?.contains(selectOption.value)
                                ?: false
                        } else {
                            true
                        },
                    )
                }.toKeyedItemList(),
                monthlyPayment,
                formattedPrice,
                annualPercentageRate,
                totalPrice,
                legalDescription,
            )
        } else {
            // calculator without recalculation
            InstallmentDetailsState.StaticDetails(
                formattedPrice,
                annualPercentageRate,
                annualInterestRate,
                totalPrice,
                legalDescription,
            )
        }
    }
}
