package http

import io.ktor.client.statement.HttpResponse
import io.ktor.client.request.HttpRequestBuilder
import app.wiring.RequestWiring
import app.wiring.isHandled
import norvinix.CancellationUtils
import calls.save
import io.ktor.client.HttpClient
import io.ktor.utils.io.cancel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.job

class HttpStatement(
    private val requestBuilder: HttpRequestBuilder,
    private val client: HttpClient
) {
    /**
     * Sends a copy of the request, returns the response of the saved call
     * and cleans up the original response.
     */
    suspend fun executeRequest(): HttpResponse {
        try {
            // Works on a copy, so the statement's own builder stays unchanged and the statement
            // can run again.
            val builder = HttpRequestBuilder().also {
                it.takeFrom(requestBuilder)
            }
            val call = client.execute(builder)
            // The saved call's response stays readable after the original response is consumed
            // below.
            val result = call.save().response
            consumeResponse(call.response)
            return result
        } catch (cause: CancellationException) {
            // Cancellation is rethrown unwrapped, so callers see the underlying cause.
            throw CancellationUtils.unwrapCancellation(cause)
        }
    }

    /**
     * Runs [block] with the response from [receiveBody] and cleans the response up afterwards,
     * also when [block] throws.
     */
    suspend inline fun <T> executeBlock(crossinline block: suspend (response: HttpResponse) -> T): T {
        try {
            val response = receiveBody()

            try {
                val result = block(response)
                return result
            } finally {
                consumeResponse(response)
            }
        } catch (cause: CancellationException) {
            throw CancellationUtils.unwrapCancellation(cause)
        }
    }

    /**
     * The caller owns the returned response and must pass it to consumeResponse.
     */
    suspend fun receiveBody(): HttpResponse {
        try {
            val builder = HttpRequestBuilder().also {
                it.takeFrom(requestBuilder)
                // tag the request with the RequestWiring attribute
                it.attributes.put(RequestWiring, Unit)
            }

            return client.execute(builder).response
        } catch (cause: CancellationException) {
            throw CancellationUtils.unwrapCancellation(cause)
        }
    }

    override fun toString(): String {
        return "HttpStatement[${requestBuilder.url}]"
    }

    /**
     * Completes the response's job, cancels an unhandled body and waits for the job to finish.
     */
    suspend fun consumeResponse(response: HttpResponse) {
        // The cast requires the response job to be a CompletableJob.
        val job = response.coroutineContext.job as CompletableJob
        job.complete()

        if (!response.isHandled()) {
            try {
                // Failures while cancelling are ignored, so the job is still joined.
                response.content.cancel()
            } catch (ignored: Throwable) {
            }
        }

        job.join()
    }
}
