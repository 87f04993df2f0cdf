/*
 * Pairs an email with its validation state, and toString prints it under the name Output.
 */
package app.auth.form

import cz.pridador.base.utils.mvi.misc.model.data.ValidationState

data class EmailValidationOutput(
    val email: String,
    val validationState: ValidationState
) {
    override fun toString(): String = "Output(email=$email, validationState=$validationState)"
}
