/*
 * Action that selects another month count option; processAction recalculates with it and keeps the
 * current down payment.
 */
package app.installments

import cz.pridador.base.lib.payment.model.installmentcalculator.data.InstallmentCalculatorState
import cz.pridador.base.lib.payment.model.installmentcalculator.data.MonthCountOption

data class ChangeMonthCount(
    val newSelectedOption: MonthCountOption,
    override val state: InstallmentCalculatorState,
) : InstallmentAction()
