@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
package clientplugins

import io.ktor.client.plugins.ExceptionHandlerWrapper
import io.ktor.client.plugins.HandlerWrapper
import io.ktor.client.plugins.RequestExceptionHandlerWrapper
import io.ktor.client.request.HttpRequest
import io.ktor.client.utils.unwrapCancellationException
import kotlin.coroutines.Continuation

/**
 * Error step of the call validator plugin (app.modules.ModuleDefinition kind 27): the failure,
 * unwrapped from its cancellation wrapper, is handed to every exception handler in the (already
 * reversed) order given, and is then passed on. [mode] 0 serves failures while sending the request,
 * 1 failures while reading the response; both handle alike.
 */
class ExceptionHandlerStep(
    private val exceptionHandlers: List<HandlerWrapper>,
    private val completion: Continuation<Any?>?,
    private val mode: Int,
) : suspend (HttpRequest, Throwable) -> Throwable? {

    override suspend fun invoke(request: HttpRequest, cause: Throwable): Throwable? {
        val unwrappedCause = cause.unwrapCancellationException()
        for (handler in exceptionHandlers) {
            when (handler) {
                is ExceptionHandlerWrapper -> {
                    val handle: suspend (Throwable) -> Unit = handler.handler
                    handle(unwrappedCause)
                }
                is RequestExceptionHandlerWrapper -> {
                    val handle: suspend (Throwable, HttpRequest) -> Unit = handler.handler
                    handle(unwrappedCause, request)
                }
            }
        }
        return unwrappedCause
    }
}
