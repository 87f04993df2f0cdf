package userapi

import cz.pridador.base.api.user.common.api.model.AuthShared
import cz.pridador.base.api.user.common.api.model.Authorization

/** Loads the data of the given user or visitor, in the same authorization state. */
interface UserInfoApi {

    suspend fun load(authorization: Authorization<AuthShared>): Authorization<AuthShared>
}
