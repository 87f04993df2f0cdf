/*
 * Before each request, checks under a mutex whether the stored access token's JWT "exp" claim is
 * missing, unreadable or less than a minute away, and if so refreshes the session and re-adds
 * tokens to the request. Any exception in that step is logged as a warning event with its stack
 * trace and message. The request is sent in every case.
 */
package app.auth2

import app.router.auth.UserRepository
import cz.pridador.base.api.intercept.api.model.KtorInterceptor
import cz.pridador.base.api.log.event.api.model.EventLogParams
import cz.pridador.base.api.user.common.api.model.authorizedOrNull
import app.bottombar.KoinServiceProvider
import app.eventlog.EventLogHelper
import helpers.addTokens
import io.ktor.client.plugins.Sender
import io.ktor.client.request.HttpRequestBuilder
import app.ui2.JwtUtils
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.datetime.Clock
import serverconfig.ServerConfigRepository
import refresh.RefreshTokenProvider

class TokenExpiryInterceptor(
    val refreshTokenProvider: KoinServiceProvider<RefreshTokenProvider>,
    val eventLogHelper: KoinServiceProvider<EventLogHelper>,
    val userRepository: UserRepository,
    val serverConfigRepository: ServerConfigRepository,
) : KtorInterceptor {
    /**
     * Serialises the check and refresh, so a request waiting on the lock reads the token state
     * left by the previous refresh.
     */
    val mutex = Mutex()

    override suspend fun invoke(chain: Sender, request: HttpRequestBuilder): Any {
        var thrown: Exception? = null
        try {
            mutex.withLock {
                val userAuthorized = userRepository.authorizationState.value.authorizedOrNull()
                val accessToken = userAuthorized?.userTokens?.accessToken

                if (accessToken != null) {
                    // "exp" is in seconds and is scaled to milliseconds, e.g. 1700000000 becomes
                    // 1700000000000. A parse failure or a missing claim gives null, which forces a
                    // refresh.
                    val exp = runCatching { JwtUtils.parseJwt(accessToken) }.getOrNull()?.getNumber("exp")?.toLong()?.times(1000L)
                    // Refresh when the expiry is unreadable or less than a minute away
                    if (exp == null || exp < Clock.System.now().toEpochMilliseconds() + (1 * 60 * 1000)) {
                        refreshTokenProvider.get().refreshSession()
                        // Runs only after a refresh. When no refresh is needed, the request keeps
                        // the headers it already had.
                        request.addTokens(userRepository, serverConfigRepository, request.url.buildString(), null)
                    }
                }
            }
        } catch (e: Exception) {
            // Caught outside the lock, so logging does not hold the mutex, and a failed refresh
            // never stops the request from going out.
            thrown = e
        }
        thrown?.let {
            val errorType = EventLogParams.ErrorType.GENERAL_REFRESH_ACCESS_TOKEN_FAIL_IDENTITY
            val params = EventLogParams(EventLogParams.Severity.WARNING).errorType(errorType)
                .stackTrace(it).clientMessage(it.message)
            eventLogHelper.get().logEvent(params)
        }
        return chain.execute(request)
    }
}
