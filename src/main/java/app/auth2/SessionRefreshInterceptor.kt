/*
 * Attaches the signed-in user's tokens to each request and refreshes the session first whenever
 * isTokenRefreshNeeded says this URL and method need it. It then sends the request. A response
 * with status 401 or 490 goes to handleErrorResponse together with a TwoFactorCheckLambda that
 * carries the request, chain, URL and tokens used. Every other response is returned unchanged.
 */
package app.auth2

import app.router.auth.UserRepository
import cz.pridador.base.api.intercept.api.model.KtorInterceptor
import cz.pridador.base.api.user.common.api.model.authorizedOrNull
import dialog.LogoutDialog
import app.eventlog.EventLogHelper
import helpers.addTokens
import helpers.isTokenRefreshNeeded
import io.ktor.client.plugins.Sender
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import network.handleErrorResponse
import serverconfig.ServerConfigRepository
import signalr.CoreSignalRManager
import token.RefreshTokenProvider
import twofactor.TwoFactorRepository

class SessionRefreshInterceptor(
    val userRepository: UserRepository,
    val twoFactorRepository: TwoFactorRepository,
    val refreshTokenProvider: RefreshTokenProvider,
    val serverConfigRepository: ServerConfigRepository,
    val eventLogHelper: EventLogHelper,
    val coreSignalRManager: CoreSignalRManager,
    val logoutDialog: LogoutDialog,
) : KtorInterceptor {
    /**
     * Shared by every call on this instance, so only one refreshIfExpiring runs at a time and
     * concurrent requests wait instead of refreshing in parallel.
     */
    val mutex = Mutex()

    override suspend fun invoke(chain: Sender, request: HttpRequestBuilder): Any {
        val url = request.url.buildString()
        if (isTokenRefreshNeeded(url, request.method)) {
            mutex.withLock {
                refreshTokenProvider.refreshIfExpiring()
            }
        }

        // Read after any refresh, so these are the tokens current at send time; null when the user
        // is not authorized.
        val userAuthorized = userRepository.authorizationState.value.authorizedOrNull()?.userTokens
        request.addTokens(userRepository, serverConfigRepository, url, userAuthorized)

        val response = chain.execute(request)
        val code = response.response.status.value
        return when (code) {
            HttpStatusCode.Unauthorized.value, 490 -> {
                response.handleErrorResponse(TwoFactorCheckLambda(this, response, request, userAuthorized, chain, url))
            }
            else -> {
                return response
            }
        }
    }
}
