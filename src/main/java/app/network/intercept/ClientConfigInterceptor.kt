package app.network.intercept

import cz.pridador.base.api.intercept.api.model.KtorInterceptor
import cz.pridador.base.utils.net.model.data.ServerTimeout
import cz.pridador.base.utils.repository.GeneralErrorException
import io.ktor.client.call.HttpClientCall
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.plugins.Sender
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.sync2.UserAgentProvider
import remoteconfig.RemoteConfig

/**
 * One interceptor type for three jobs, chosen by the constructor used:
 * forbidden API check, server timeout and the User-Agent header.
 */
class ClientConfigInterceptor : KtorInterceptor {

    /**
     * Selects the branch in invoke: 0 forbidden API check, 1 server timeout, any other value sets
     * the User-Agent header.
     */
    val mode: Int
    /**
     * Holds whichever object the constructor received; each branch casts it back to the type that
     * constructor takes.
     */
    val dependency: Any

    constructor(remoteConfig: RemoteConfig) {
        this.mode = 0
        this.dependency = remoteConfig
    }

    constructor(timeout: ServerTimeout) {
        this.mode = 1
        this.dependency = timeout
    }

    constructor(userAgentProvider: UserAgentProvider) {
        this.mode = 2
        this.dependency = userAgentProvider
    }

    override suspend operator fun invoke(chain: Sender, request: HttpRequestBuilder): HttpClientCall {
        return when (mode) {
            0 -> checkForbiddenApis(chain, request)
            1 -> intercept(chain, request)
            else -> setUserAgent(chain, request)
        }
    }

    private suspend fun checkForbiddenApis(chain: Sender, request: HttpRequestBuilder): HttpClientCall {
        // A null list lets every request through unchanged.
        val forbiddenApis = (dependency as RemoteConfig).getStringList("forbiddenApis")
        if (forbiddenApis != null) {
            for (api in forbiddenApis) {
                val url = request.url.buildString()
                // Case-insensitive substring match against the full URL, so an entry matching any
                // part of the host, path or query blocks the request.
                if (url.contains(api, true)) {
                    throw GeneralErrorException()
                }
            }
        }
        return chain.execute(request)
    }

    private suspend fun intercept(chain: Sender, request: HttpRequestBuilder): HttpClientCall {
        val ctx = request.executionContext
        // watchdog that cancels the request once the server timeout has passed
        val job = CoroutineScope(ctx).launch {
            delay((dependency as ServerTimeout).requestTimeout)
            ctx.cancel()
        }

        val response = try {
            chain.execute(request) as HttpClientCall
        } finally {
            // Without this the watchdog would still cancel the context after a response that arrived
            // in time, or after the request failed.
            job.cancel()
        }
        return response
    }

    private suspend fun setUserAgent(chain: Sender, request: HttpRequestBuilder): HttpClientCall {
        request.headers.set("User-Agent", (dependency as UserAgentProvider).invoke())
        return chain.execute(request)
    }
}
