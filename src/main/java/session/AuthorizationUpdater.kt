package session

import cz.pridador.base.api.user.common.api.model.AuthShared
import cz.pridador.base.api.user.common.api.model.Authorization

/** Replaces the stored authorization with what [transform] makes of the current one. */
interface AuthorizationUpdater {

    suspend fun applyAuthorizationChange(transform: (Authorization<AuthShared>) -> Authorization<AuthShared>)
}
