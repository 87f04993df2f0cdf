/*
 * User and lifecycle events of the installments calculator screen, consumed by
 * InstallmentsCalculatorViewModel.transformIntents. Initialization carries the form and optional
 * product context that reloads and confirmation later reuse.
 */
package cz.pridador.base.lib.payment.viewmodel.installmentscalculator

import cz.pridador.base.api.payment.navigation.model.InstallmentsCalculatorProductContext
import cz.pridador.base.lib.payment.model.installmentcalculator.data.InstallmentOption
import cz.pridador.base.lib.payment.model.installmentcalculator.data.MonthCountOption
import cz.pridador.base.utils.form.model.data.Form
import app.mvi.Request
import navigation.reference.NavigationReference

internal sealed class InstallmentsCalculatorIntent : Request {

    /**
     * contextData may be null; confirmation then only submits the form and adds no product to the
     * cart.
     */
    data class OnViewInitialized(
        val form: Form,
        val contextData: InstallmentsCalculatorProductContext?,
    ) : InstallmentsCalculatorIntent()

    /**
     * newValue stays raw text: it is stored as typed and also wrapped in ChangeDownPayment for
     * recalculation.
     */
    data class OnDownPaymentChanged(
        val newValue: String,
    ) : InstallmentsCalculatorIntent()

    data class OnInstallmentOptionSelected(val option: InstallmentOption) : InstallmentsCalculatorIntent()

    /**
     * A month count choice triggers a recalculation, while OnInstallmentOptionSelected goes to
     * OptionActionResolver instead.
     */
    data class OnMonthCountOptionSelected(val option: MonthCountOption) : InstallmentsCalculatorIntent()

    data class OnNavigation(val navigation: NavigationReference) : InstallmentsCalculatorIntent()

    object OnConfirmed : InstallmentsCalculatorIntent()

    object OnReload : InstallmentsCalculatorIntent()

    object OnDismissed : InstallmentsCalculatorIntent()

    object OnMoreInfoClicked : InstallmentsCalculatorIntent()

}
