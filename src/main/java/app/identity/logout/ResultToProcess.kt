/*
 * Logout status for a callback result already returned to the app, along with the state it must
 * match; having a result receiver makes it silent.
 */
package app.identity.logout

import app.marker3.Tagged
import cz.pridador.base.api.identity.navigation.model.LogoutReason

internal data class ResultToProcess(
    val reason: LogoutReason,
    val hasResultReceiver: Boolean,
    val stateToVerify: String,
    val result: Tagged,
) : LogoutStatus {

    override fun getLogoutReason(): LogoutReason {
        return reason
    }

    override fun isSilent(): Boolean {
        return hasResultReceiver
    }
}
