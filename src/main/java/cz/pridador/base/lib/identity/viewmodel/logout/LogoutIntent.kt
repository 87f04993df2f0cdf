package cz.pridador.base.lib.identity.viewmodel.logout

import app.marker3.Tagged
import app.mvi.Request
import cz.pridador.base.api.identity.navigation.model.LogoutReason

/**
 * What the logout screen asks its view model to do.
 */
sealed class LogoutIntent : Request {

    /** The screen opened for the given logout reason. */
    data class OnViewInitialized(
        val reason: LogoutReason,
    ) : LogoutIntent()

    /** The end-session auth tab came back: its result (success, error or empty) and the same reason. */
    data class OnEndSessionResultUri(
        val reason: LogoutReason,
        val result: Tagged,
    ) : LogoutIntent()
}
