/*
 * Sealed set of two password-change outcomes, each with an optional message; only
 * TwoFactorRequired also carries a non-null smsId.
 */
package cz.pridador.base.lib.account.model.changepassword.data

sealed class ChangePasswordState {
    data class PasswordChanged(val message: String?): ChangePasswordState()
    data class TwoFactorRequired(val message: String?, val smsId: Int): ChangePasswordState()
}
