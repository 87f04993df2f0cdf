/*
 * Suspend calls that read installment calculator data described by a Form: first the initial
 * calculator info, then details recalculated for a later form.
 */
package app.afterorder.payment

import cz.pridador.base.lib.payment.model.installmentcalculator.data.InstallmentCalculatorInfo
import cz.pridador.base.lib.payment.model.installmentcalculator.data.RecalculatedDetails
import cz.pridador.base.utils.form.model.data.Form

/** Installment calculator data; InstallmentCalculatorRepository is the implementation. */
interface InstallmentCalculatorService {
    suspend fun loadInstallmentCalculatorInfo(url: Form): InstallmentCalculatorInfo

    suspend fun recalculateInstallment(url: Form): RecalculatedDetails
}
