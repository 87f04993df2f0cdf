package callsteps

import io.ktor.client.call.HttpClientCall
import io.ktor.client.plugins.api.Send
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import kotlin.coroutines.Continuation

/**
 * Send step of the call validator plugin (app.modules.ModuleDefinition kind 27): the request is sent
 * on, then every response validator runs on the response, in the (already reversed) order given;
 * a validator that throws fails the call. [kind] is the merged lambda's index (5).
 */
class ValidationStep(
    private val responseValidators: List<suspend (HttpResponse) -> Unit>,
    private val completion: Continuation<Any?>?,
    private val kind: Int,
) : suspend (Send.Sender, HttpRequestBuilder) -> HttpClientCall {

    override suspend fun invoke(sender: Send.Sender, request: HttpRequestBuilder): HttpClientCall {
        val call = sender.proceed(request)
        for (validator in responseValidators) {
            validator(call.response)
        }
        return call
    }
}
