/*
 * Runs the rest of the chain and, only when mode is 0, rethrows any failure as an IOException.
 * IOException, AssertionError and CancellationException are left as they are.
 */
package app.network.intercept

import cz.pridador.base.api.intercept.api.model.KtorInterceptor
import io.ktor.client.call.HttpClientCall
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.plugins.Sender
import java.io.IOException
import kotlinx.coroutines.CancellationException

class NetworkExceptionInterceptor(val mode: Int) : KtorInterceptor {

    override suspend operator fun invoke(chain: Sender, request: HttpRequestBuilder): HttpClientCall {
        return when {
            mode != 0 -> chain.execute(request)

            else -> {
                try {
                    chain.execute(request)
                } catch (e: CancellationException) {
                    // Cancellation is rethrown as is, so coroutine cancellation keeps propagating
                    // instead of turning into an IOException.
                    throw e
                } catch (e: Throwable) {
                    if (e is CancellationException) {
                        throw CancellationException(e.message, e)
                    }
                    // Example: an IllegalStateException("x") becomes IOException("x") with the
                    // original as cause, and a null message gives "Network exception".
                    throw if (e !is IOException && e !is AssertionError) {
                        IOException(e.message ?: "Network exception", e)
                    } else {
                        e
                    }
                }
            }
        }
    }
}
