/*
 * Action that selects another installment option; processAction moves the selection to it and
 * rebuilds the details and footer.
 */
package app.installments

import cz.pridador.base.lib.payment.model.installmentcalculator.data.InstallmentCalculatorState
import cz.pridador.base.lib.payment.model.installmentcalculator.data.InstallmentOption

data class ChangeOptions(
    val newSelectedOption: InstallmentOption,
    override val state: InstallmentCalculatorState,
) : InstallmentAction()
