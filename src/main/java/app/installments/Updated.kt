/*
 * Result that carries the new calculator state and whether a recalculation is still pending.
 */
package app.installments

import cz.pridador.base.lib.payment.model.installmentcalculator.data.InstallmentCalculatorState

data class Updated(
    val newState: InstallmentCalculatorState,
    val recalculationPending: Boolean,
) : InstallmentResult()
