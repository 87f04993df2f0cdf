/*
 * Carries the current password and confirmation fields together with their newly typed values.
 */
package app.flow.continuation

import cz.pridador.base.utils.mvi.misc.model.data.FormFieldState

data class ValidateParams(
    val oldPasswordState: FormFieldState,
    val oldPasswordConfirm: FormFieldState,
    val newPasswordValue: String?,
    val newPasswordConfirmValue: String?
)
