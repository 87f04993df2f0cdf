/*
 * Sends each request through the chain and returns the response unchanged unless the server marks
 * it with app error code 3. For that code, it holds a shared mutex while it asks garmeLorDialog
 * for confirmation, waits for the repository to report success and then resends the request. A
 * declined dialog or a failed wait ends the call with SilentFailException.
 */
package coroutine.state

import cz.pridador.base.api.intercept.api.model.KtorInterceptor
import cz.pridador.base.api.log.event.api.model.EventLogParams
import cz.pridador.base.utils.repository.SilentFailException
import app.eventlog.EventLogHelper
import interceptor.InterceptorRepository
import io.ktor.client.call.HttpClientCall
import io.ktor.client.plugins.Sender
import io.ktor.client.request.HttpRequestBuilder
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import lock.InterceptorSuspender
import lock.LockCartDialog

class CartLockInterceptor(
    private val interceptorRepository: InterceptorRepository,
    private val eventLogHelper: EventLogHelper,
    private val garmeLorDialog: LockCartDialog,
    private val interceptorSuspender: InterceptorSuspender
) : KtorInterceptor {
    /**
     * The mutex is held through the dialog, the wait and the retry.
     */
    private val suspendLock = Mutex()

    override suspend fun invoke(chain: Sender, request: HttpRequestBuilder): HttpClientCall {
        val response = chain.execute(request)

        // A missing header gives null, so only an exact, case-sensitive "3" enters lock handling.
        if (!response.response.headers["appErrorCode"].equals("3", ignoreCase = false)) {
            return response
        }

        // Only one request at a time handles the locked cart, the others wait here
        suspendLock.withLock {
            val confirmed = withContext(EmptyCoroutineContext) { garmeLorDialog(response) }
            if (!confirmed) throw SilentFailException()
            if (!run()) throw SilentFailException()
            // The request is retried once, and the second response is returned even if it carries
            // code 3 again.
            return chain.execute(request)
        }
    }

    private suspend fun run(): Boolean {
        try {
            return withContext(EmptyCoroutineContext) {
                // The wait is limited to 60000 ms, or 60 seconds.
                withTimeout(60000L) {
                    interceptorRepository.isSuccessful()
                }
            }
        } catch (e: TimeoutCancellationException) {
            // A timeout is logged as a warning and becomes false, so invoke throws
            // SilentFailException rather than the cancellation.
            eventLogHelper.logError(EventLogParams.Severity.WARNING, EventLogParams.ErrorType.GENERAL_BLOCKING_TIMEOUT_ERROR, Exception(e))
            return false
        }
    }
}
