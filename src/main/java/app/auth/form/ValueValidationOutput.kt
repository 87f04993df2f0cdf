/*
 * Pairs a value with its validation state, and toString labels it Output.
 */
package app.auth.form

import cz.pridador.base.utils.mvi.misc.model.data.ValidationState

data class ValueValidationOutput(
    val value: String,
    val validationState: ValidationState
) {
    override fun toString(): String = "Output(value=$value, validationState=$validationState)"
}
