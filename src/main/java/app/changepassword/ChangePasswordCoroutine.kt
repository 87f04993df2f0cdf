/*
 * Runs one password-change attempt inside a flow and emits one resulting state per call. It first
 * checks that all three password fields are filled, then calls the change-password source with the
 * SMS id and code. A two-factor answer emits the two-factor state with either a no-op side effect
 * or a command carrying the returned SMS id. Success first pushes SmsCodeIsCorrect into the shared
 * two-factor stream and then emits the changed state with a forced logout command.
 */
package app.changepassword

import app.account.actions.ChangePasswordLambda
import app.address.text.AddressTexts
import app.continuation.DeviceInfoProvider
import app.identity.logoutCommand
import app.payment.afterorder.ScopeHolder
import app.resource.LocalizedText
import app.resource.TextStringResource
import app.suspend.SuspendMarker
import auth.callback.IdentityNavigationRouter
import cz.pridador.base.api.account.api.model.changepassword.data.TwoFactorState
import cz.pridador.base.api.account.api.model.twofactor.data.SmsData
import cz.pridador.base.api.identity.navigation.model.LogoutReason
import cz.pridador.base.lib.account.model.changepassword.data.ChangePasswordState
import cz.pridador.base.lib.account.navigation.command.TwoFactorCommand
import cz.pridador.base.utils.navigation.command.SideEffect
import kotlinx.coroutines.flow.FlowCollector

public suspend fun FlowCollector<Any?>.changePasswordCoroutine(
    params: ChangePasswordParams,
    deps: ScopeHolder,
    smsData: SmsData
) {
    val currentPassword = params.currentPassword;
    val newPassword = params.newPassword;
    val newPasswordConfirm = params.newPasswordConfirm;
    // Null and empty strings both fail this check, so an empty confirm field skips the source call
    // and ends in the mandatory-field error.
    if (!currentPassword.isNullOrEmpty() && !newPassword.isNullOrEmpty() && !newPasswordConfirm.isNullOrEmpty()) {
        var state: ChangePasswordState = (deps.changePasswordSource as SuspendMarker).changePassword(currentPassword, newPassword, newPasswordConfirm, smsData.id, smsData.code)
        if (state is ChangePasswordState.TwoFactorRequired) {
            var message: TextStringResource? = state.message?.let { LocalizedText.fromString(it) }
            // An id other than 0 with a null or empty code re-emits the two-factor state with
            // doNothing; id 0, or a filled code, falls through to a TwoFactorCommand.
            if (smsData.id != 0) {
                var code = smsData.code
                if (code.isNullOrEmpty()) {
                    emit((deps.twoFactorRequiredState as ChangePasswordEventHandler).invoke(message, SideEffect.doNothing()))
                    return
                }
            }
            emit((deps.twoFactorRequiredState as ChangePasswordEventHandler).invoke(message, TwoFactorCommand(state.smsId)))
            return
        }
        // Any state that is not TwoFactorRequired is cast to PasswordChanged, so another subtype
        // would throw ClassCastException here.
        var passwordChangedMessage = (state as ChangePasswordState.PasswordChanged).message
        // An empty message is treated as null, so the default passwordChanged text is used.
        if (passwordChangedMessage.isNullOrEmpty()) {
            passwordChangedMessage = null
        }
        val messageString: LocalizedText = if (passwordChangedMessage != null) {
            LocalizedText.fromString(passwordChangedMessage)
        } else {
            AddressTexts.passwordChanged
        }
        (deps.twoFactorStateHolder as DeviceInfoProvider).twoFactorState.emit(TwoFactorState.SmsCodeIsCorrect)
        // The logout reason is FORCED_AFTER_PASSWORD_CHANGE.
        emit((deps.passwordChangedState as ChangePasswordEventHandler).invoke(messageString, (deps.identityRouter as IdentityNavigationRouter).logoutCommand(LogoutReason.FORCED_AFTER_PASSWORD_CHANGE)))
        return
    }
    emit((deps.errorState as ChangePasswordLambda).invoke(AddressTexts.mandatoryField))
    return
}
