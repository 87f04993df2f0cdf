/*
 * Action that carries newly entered down payment text along with the calculator state it applies
 * to.
 */
package app.installments

import cz.pridador.base.lib.payment.model.installmentcalculator.data.InstallmentCalculatorState

data class ChangeDownPayment(
    val newValue: String,
    override val state: InstallmentCalculatorState,
) : InstallmentAction()
