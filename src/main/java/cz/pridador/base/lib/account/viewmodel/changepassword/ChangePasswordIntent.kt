/*
 * Lists the requests the change-password screen sends to ChangePasswordViewModel. Three of them
 * carry the current text of the current, new and confirm password fields, and the other six are
 * plain actions with no data.
 */
package cz.pridador.base.lib.account.viewmodel.changepassword

import app.mvi.Request

sealed class ChangePasswordIntent : Request {
    object OnViewInitialized : ChangePasswordIntent()
    object OnToolbarArrowClicked : ChangePasswordIntent()
    data class OnCurrentPasswordChanged(val currentPassword: String) : ChangePasswordIntent()
    data class OnNewPasswordChanged(val newPassword: String) : ChangePasswordIntent()
    data class OnNewPasswordConfirmChanged(val newPasswordConfirm: String) : ChangePasswordIntent()
    object OnChangePasswordClicked : ChangePasswordIntent()
    object OnLoginClicked : ChangePasswordIntent()
    object OnRegisterClicked : ChangePasswordIntent()
    object OnReloadClicked : ChangePasswordIntent()
}
