/*
 * Exchanges an admin authorization code for user tokens. loginAdmin gets the request handler from
 * the provider on each call, sends the code as AdminCredentials, and combines the response with
 * the server URL into UserTokens.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.identity.auth

import app.di3.KoinServiceProvider
import app.auth.token.ServerUrlProvider
import app.fetch2.AdminLoginRequestHandler
import cz.pridador.base.api.user.common.api.model.UserTokens
import cz.pridador.base.lib.identity.model.login.request.AdminCredentials

class AdminLoginClient(
    private val apiService: KoinServiceProvider<AdminLoginRequestHandler>,
    private val oAuthConfigurationProvider: ServerUrlProvider,
) : StepListener {

    suspend fun loginAdmin(adminAuthorizationCode: String): UserTokens {
        val api = apiService.get()
        val response = api.loginAdmin(credentials = AdminCredentials(adminAuthorizationCode))

        // The expiration date is left null and the scope is fixed, so only the two tokens and the
        // token type come from the response.
        return UserTokens(
            serverUrl = oAuthConfigurationProvider.getServerUrl(),
            accessToken = response.accessToken,
            refreshToken = response.refreshToken,
            expirationDate = null,
            tokenType = response.tokenType ?: "Bearer", // Bearer is fallback if token_type is null
            scope = "alza_admin"
        )
    }
}
