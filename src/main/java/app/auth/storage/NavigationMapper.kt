/*
 * Replaces an authorization's data with navigation fetched for its state: visitor navigation for
 * Unauthorized, user navigation otherwise. The incoming data is discarded and only the state is
 * kept.
 */
package app.auth.storage

import api.remote.NavigationApi
import cz.pridador.base.api.user.common.api.model.Authorization
import cz.pridador.base.api.user.web.api.model.data.AuthorizedUserNavigation
import cz.pridador.base.api.user.web.api.model.data.UnauthorizedUserNavigation

class NavigationMapper(
    private val deps: AuthDeps,
) {

    suspend operator fun invoke(authorization: Authorization<*>): Authorization<*> {
        return if (authorization is Authorization.Unauthorized) {
            val api = deps.phoneProvider.get() as NavigationApi
            val nav = UnauthorizedUserNavigation(api.getVisitorNavigation())
            Authorization.Unauthorized(nav)
        } else {
            val api = deps.phoneProvider.get() as NavigationApi
            val nav = AuthorizedUserNavigation(api.getUserNavigation())
            Authorization.Authorized(nav)
        }
    }
}
