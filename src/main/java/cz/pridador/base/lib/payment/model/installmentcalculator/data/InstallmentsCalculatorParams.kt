/*
 * Serializable pair of a form and an optional product context; kotlinx.serialization needs both
 * field types to be serializable as well.
 */
package cz.pridador.base.lib.payment.model.installmentcalculator.data

import cz.pridador.base.api.payment.navigation.model.InstallmentsCalculatorProductContext
import cz.pridador.base.utils.form.model.data.Form
import kotlinx.serialization.Serializable

@Serializable
data class InstallmentsCalculatorParams(
    val form: Form,
    val contextData: InstallmentsCalculatorProductContext?,
)
