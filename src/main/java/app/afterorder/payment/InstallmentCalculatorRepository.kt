/*
 * Loads installment calculator data for a Form. Each call looks up a FormService from the injected
 * provider, fetches the response model and wraps it in the data model of the same simple name. The
 * two methods differ only in the types they fetch and build. The service is looked up again on
 * every call and is not stored.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.afterorder.payment

import app.di3.KoinServiceProvider
import cz.pridador.base.lib.payment.model.installmentcalculator.data.InstallmentCalculatorInfo
import cz.pridador.base.lib.payment.model.installmentcalculator.data.RecalculatedDetails
import cz.pridador.base.utils.form.model.data.Form
import app.form.FormService
import app.form.fetch

class InstallmentCalculatorRepository(
    private val formServiceProvider: KoinServiceProvider,
) : InstallmentCalculatorService {
    override suspend fun loadInstallmentCalculatorInfo(url: Form): InstallmentCalculatorInfo {
        val formService = formServiceProvider.get() as FormService
        // The response type is written out in full because the data model imported above has the
        // same simple name.
        return formService
            .fetch<cz.pridador.base.lib.payment.model.installmentcalculator.response.InstallmentCalculatorInfo>(url)
            .let(::InstallmentCalculatorInfo)
    }

    override suspend fun recalculateInstallment(url: Form): RecalculatedDetails {
        val formService = formServiceProvider.get() as FormService
        return formService
            .fetch<cz.pridador.base.lib.payment.model.installmentcalculator.response.RecalculatedDetails>(url)
            .let(::RecalculatedDetails)
    }
}
