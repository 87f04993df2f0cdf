/*
 * Sets the two-factor flag in an authorized state's user data from the account's twoFactorEnabled
 * and returns a copied Authorization. Unauthorized states pass through untouched.
 */
package app.auth.storage

import cz.pridador.base.api.user.common.api.model.Authorization
import cz.pridador.base.api.user.common.api.model.AuthShared
import cz.pridador.base.api.user.web.api.model.data.AuthUserWeb
import cz.pridador.base.api.user.web.api.model.response.UserAccount

class TwoFactorUpdater(
    private val account: UserAccount
) {

    suspend operator fun invoke(authorization: Authorization<AuthShared>): Authorization<AuthShared> {
        return when (authorization) {
            is Authorization.Authorized -> {
                // The authorized data must already be an AuthUserWeb; any other type throws
                // ClassCastException.
                val authUserWeb = authorization.data as AuthUserWeb
                val updatedData = authUserWeb.userData.copy(
                    hasTwoFactor = account.twoFactorEnabled,
                )
                authorization.copy(data = authUserWeb.copy(userData = updatedData))
            }
            is Authorization.Unauthorized -> authorization
        }
    }
}
