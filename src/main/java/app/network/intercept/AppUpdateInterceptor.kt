/*
 * Passes each request down the chain and, when the response status is 433, calls
 * appUpdateDialog.show() inside interceptorSuspender.suspendWhile before returning that same
 * response. A single Mutex per instance makes these status checks run one at a time.
 */
package app.network.intercept

import app.context.ContextAndThemeHolder
import app.context.DefaultFactory
import cz.pridador.base.api.intercept.api.model.KtorInterceptor
import app.eventlog.EventLogHelper
import httpcall.ResponseConverter
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.plugins.Sender
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * [AppUpdateInterceptor] reacts to API responses with status 433.
 */
class AppUpdateInterceptor(
    val eventLogHelper: EventLogHelper,
    val appUpdateDialog: ContextAndThemeHolder,
    val interceptorSuspender: DefaultFactory
) : KtorInterceptor {

    /**
     * Held for every response, 433 or not, so concurrent calls on this instance wait until any
     * dialog handling in progress has finished.
     */
    val lock = Mutex()

    override suspend operator fun invoke(chain: Sender, request: HttpRequestBuilder): Any? {
        return execute(chain, request)
    }

    private suspend fun execute(chain: Sender, request: HttpRequestBuilder): Any? {
        // The cast throws ClassCastException if the chain returns anything other than a
        // ResponseConverter.
        val response = chain.execute(request) as ResponseConverter

        // Thread safe check
        lock.withLock {
            if (response.httpResponse.status.value == 433) {
                withContext(EmptyCoroutineContext) {
                    interceptorSuspender.suspendWhile {
                        appUpdateDialog.show()
                    }
                }
            }
        }

        // Returned unchanged whatever the status.
        return response
    }
}
