/*
 * Lists the user actions the register screen can send: data classes carry the edited field's new
 * text or the redirect target, and objects mark clicks with no payload.
 */
package cz.pridador.base.lib.identity.viewmodel.register

import cz.pridador.base.utils.navigation.model.data.RedirectParams
import app.mvi.Request

sealed class RegisterIntent : Request {
    /**
     * afterLoginRedirect is null when there is no redirect target.
     */
    data class OnViewInitialized(
        val afterLoginRedirect: RedirectParams?
    ): RegisterIntent()

    /**
     * Being objects, each click intent is a single shared instance.
     */
    object OnRegisterClicked : RegisterIntent()

    object OnToolbarArrowClicked : RegisterIntent()

    object OnResendValidationCodeClicked : RegisterIntent()

    object OnReloadClicked : RegisterIntent()

    data class OnEmailChanged(
        val email: String
    ) : RegisterIntent()

    data class OnPhoneChanged(
        val phone: String
    ) : RegisterIntent()

    data class OnPhonePrefixChanged(
        val prefix: String
    ) : RegisterIntent()

    data class OnPasswordChanged(
        val password: String
    ) : RegisterIntent()

    data class OnPasswordConfirmChanged(
        val passwordConfirm: String
    ) : RegisterIntent()
}
