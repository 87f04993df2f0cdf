package userapi

import cz.pridador.base.api.user.common.api.model.AuthShared
import cz.pridador.base.api.user.common.api.model.Authorization
import cz.pridador.base.api.user.web.api.model.response.StatusSummary

/** Loads the status summary of the given user or visitor. */
interface UserStatusApi {

    suspend fun load(authorization: Authorization<AuthShared>): StatusSummary
}
