package session

import cz.pridador.base.api.user.common.api.model.AuthShared
import cz.pridador.base.api.user.common.api.model.Authorization

/** Told about the persisted authorization once at start and then about each sign-in or sign-out. */
interface AuthorizationListener {

    fun onInitialAuthorization(authorization: Authorization<AuthShared>)

    suspend fun onAuthorizationChanged(change: AuthorizationChange)
}
