/*
 * Holds the authorized user data as a router state.
 */
package app.router.auth

import cz.pridador.base.api.user.common.api.model.Authorized

data class UserAuthorized(
    val data: Authorized,
) : RouterState()
