/*
 * Logout status for starting a new end-session request; it reports its reason, and having a result
 * receiver makes it silent.
 */
package app.identity.logout

import cz.pridador.base.api.identity.navigation.model.LogoutReason

internal data class EndSession(
    val reason: LogoutReason,
    val hasResultReceiver: Boolean,
) : LogoutStatus {
    
    override fun getLogoutReason(): LogoutReason {
        return reason
    }
    
    override fun isSilent(): Boolean {
        return hasResultReceiver
    }
}
