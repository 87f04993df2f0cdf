/*
 * Pairs an authenticated web user with the state of its content.
 */
package cz.pridador.base.lib.account.model.user.data

import cz.pridador.base.api.user.web.api.model.data.AuthUserWeb

data class UserData(
    val state: UserDataContentState,
    val user: AuthUserWeb
)
