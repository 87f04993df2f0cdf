package app.installments

import cz.pridador.base.lib.payment.model.installmentcalculator.data.InstallmentCalculatorState

/**
 * A change made in the installment calculator (ChangeOptions, ChangeMonthCount,
 * ChangeDownPayment), each applying to the calculator state it carries.
 */
sealed class InstallmentAction {
    abstract val state: InstallmentCalculatorState
}
