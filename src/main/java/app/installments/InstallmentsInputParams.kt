/*
 * Carries the optional product context and the form into InstallmentsCalculatorContent.
 */
package app.installments

import cz.pridador.base.api.payment.navigation.model.InstallmentsCalculatorProductContext
import cz.pridador.base.utils.form.model.data.Form

data class InstallmentsInputParams(
    val contextData: InstallmentsCalculatorProductContext?,
    val form: Form,
) {

    /**
     * The label says InputParams, not the class name.
     */
    override fun toString(): String = "InputParams(contextData=$contextData, form=$form)"
}
