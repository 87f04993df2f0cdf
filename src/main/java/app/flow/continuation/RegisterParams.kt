/*
 * Holds the registration input that RegisterValidationFlow checks: email and phone field states,
 * both password entries, and where to redirect after login.
 */
package app.flow.continuation

import cz.pridador.base.utils.mvi.misc.model.data.FormFieldState
import cz.pridador.base.utils.mvi.misc.model.data.PhoneFormFieldState
import cz.pridador.base.utils.navigation.model.data.RedirectParams

internal data class Params(
    val email: FormFieldState?,
    val phone: PhoneFormFieldState?,
    val password: String?,
    val passwordConfirm: String?,
    val afterLoginRedirect: RedirectParams?,
)
