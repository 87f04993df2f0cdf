/*
 * Registration form state: email and both password fields share FormFieldState, the phone uses
 * PhoneFormFieldState, and canContinue is stored as a separate flag.
 */
package cz.pridador.base.lib.identity.model.register.data

import cz.pridador.base.utils.mvi.misc.model.data.FormFieldState
import cz.pridador.base.utils.mvi.misc.model.data.PhoneFormFieldState

data class RegisterContentState(
    val email: FormFieldState,
    val password: FormFieldState,
    val passwordConfirm: FormFieldState,
    val phone: PhoneFormFieldState,
    val canContinue: Boolean,
)
