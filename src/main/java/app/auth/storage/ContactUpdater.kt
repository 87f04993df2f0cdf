/*
 * Copies the email and phone from the given account into the user data of an authorized state and
 * returns a new Authorization built with copy. An unauthorized state is returned unchanged.
 */
package app.auth.storage

import cz.pridador.base.api.user.common.api.model.Authorization
import cz.pridador.base.api.user.common.api.model.AuthShared
import cz.pridador.base.api.user.web.api.model.data.AuthUserWeb
import cz.pridador.base.api.user.web.api.model.response.UserAccount

class ContactUpdater(
    private val account: UserAccount
) {

    suspend operator fun invoke(authorization: Authorization<AuthShared>): Authorization<AuthShared> {
        return when (authorization) {
            is Authorization.Authorized -> {
                // The authorized data must already be an AuthUserWeb; any other type throws
                // ClassCastException.
                val authUserWeb = authorization.data as AuthUserWeb
                val updatedData = authUserWeb.userData.copy(
                    email = account.email,
                    phone = account.phone,
                )
                // Only userData changes; the basic data and user info carry over.
                authorization.copy(data = authUserWeb.copy(userData = updatedData))
            }
            is Authorization.Unauthorized -> authorization
        }
    }
}
