package cz.pridador.base.lib.identity.viewmodel.login

import app.marker3.Tagged
import app.mvi.Request
import cz.pridador.base.api.identity.navigation.model.LoginType
import cz.pridador.base.utils.navigation.model.data.RedirectParams

/**
 * What the login screen asks its view model to do.
 */
sealed class LoginIntent : Request {

    /** The screen opened with the extras LoginActivity reads from its intent. */
    data class OnViewInitialized(
        val loginUri: String?,
        val loginType: LoginType,
        val loginCancelable: Boolean,
        val redirectParams: RedirectParams?,
        val switchAccount: Boolean,
    ) : LoginIntent()

    /** The auth tab came back: its result (success, error or cancelled) and the login's settings. */
    data class OnDeferredAuthorizationCode(
        val authorizationCodeUrlResult: Tagged,
        val isCancellable: Boolean,
        val afterLoginRedirect: RedirectParams?,
        val switchAccount: Boolean,
    ) : LoginIntent()

    /** The login was left without a result. */
    data object OnCancel : LoginIntent()
}
