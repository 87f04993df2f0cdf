/*
 * Sends the request first and only reacts afterwards. For status 401 or 490, it hands the response
 * to handleErrorResponse with a TwoFactorInitLambda built from this interceptor, the response, the
 * request and the chain. All other responses are returned as they are.
 */
package app.auth2

import app.router.auth.UserRepository
import cz.pridador.base.api.intercept.api.model.KtorInterceptor
import dialog.InitTwoFactorDialog
import dialog.InterceptorSuspender
import dialog.TwoFactorDialog
import app.eventlog.EventLogHelper
import io.ktor.client.plugins.Sender
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.Json
import network.handleErrorResponse
import serverconfig.ServerConfigRepository
import twofactor.TwoFactorRepository
import verification.TwoFactorInitLambda

class TwoFactorInterceptor(
    val twoFactorRepository: TwoFactorRepository,
    val userRepository: UserRepository,
    val serverConfigRepository: ServerConfigRepository,
    val eventLogHelper: EventLogHelper,
    val initTwoFactorDialog: InitTwoFactorDialog,
    val twoFactorDialog: TwoFactorDialog,
    val interceptorSuspender: InterceptorSuspender,
    val json: Json,
) : KtorInterceptor {
    val mutex = Mutex()

    override suspend fun invoke(chain: Sender, request: HttpRequestBuilder): Any {
        val response = chain.execute(request)
        val code = response.response.status.value
        return when (code) {
            HttpStatusCode.Unauthorized.value, 490 -> {
                // Held for the whole handleErrorResponse call, so concurrent 401 or 490 responses
                // are handled one after another rather than in parallel.
                mutex.withLock {
                    response.handleErrorResponse(TwoFactorInitLambda(this, response, request, chain))
                }
            }
            else -> response
        }
    }
}
