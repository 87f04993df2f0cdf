/*
 * Defines the closed set of Request values for age verification: three data-object signals and one
 * initialization request that carries the Form.
 */
package cz.pridador.base.lib.cart.summary.viewmodel.verifyage

import app.mvi.Request
import cz.pridador.base.utils.form.model.data.Form

internal sealed class VerifyCustomerAgeIntent : Request {
    data object OnVerifyClicked : VerifyCustomerAgeIntent()
    data object OnReloadClicked : VerifyCustomerAgeIntent()
    data object OnSheetClosed : VerifyCustomerAgeIntent()

    data class OnViewInitialized(val form: Form) : VerifyCustomerAgeIntent()
}
