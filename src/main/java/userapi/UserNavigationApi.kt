package userapi

import cz.pridador.base.api.user.common.api.model.AuthShared
import cz.pridador.base.api.user.common.api.model.Authorization
import cz.pridador.base.api.user.web.api.model.data.UserNavigation

/**
 * Loads the navigation of the given user or visitor, in the same authorization state: a signed-in
 * user's navigation for an authorized input, a visitor's for an unauthorized one.
 */
interface UserNavigationApi {

    suspend fun load(authorization: Authorization<AuthShared>): Authorization<UserNavigation>
}
