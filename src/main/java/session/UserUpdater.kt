package session

import cz.pridador.base.api.user.web.api.model.data.AuthUserWeb
import cz.pridador.base.api.user.web.api.model.data.UpdateUserData

/** Sends an edited signed-in user to the server. */
interface UserUpdater {

    suspend fun updateUser(user: AuthUserWeb): UpdateUserData
}
