/*
 * Runs the request, then logs it and returns a rebuilt response. The log entry holds the status, a
 * random tag, the current time, the method, the URL and the quoted text body, and each config in
 * requestLogger.source may drop it or blank its body. Surviving entries are queued through
 * requestLogger.addLog. A TooManyRequests status also sends an analytics event. The returned copy
 * carries the tag in an App-Log-Tag header.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.network.intercept

import cz.pridador.base.api.analytics.api.model.event.GeneralAnalyticsEvent
import cz.pridador.base.api.intercept.api.model.KtorInterceptor
import httpcall.ResponseConverter
import httpcontent.TextBody
import httpcore.HeaderMapBuilder
import httpcore.StatusCode
import io.ktor.client.request.HttpRequestBuilder
import httprequest.ResponseData
import io.ktor.client.plugins.Sender
import httpstatement.updateProgress
import httputil.flattenEntries
import io.ktor.utils.io.ByteReadChannel
import kotlin.random.Random
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import app.sync2.ActionListLoader
import app.sync2.CacheObserver
import requestlog.RequestLogEntry
import urlutil.buildPath

/**
 * [RequestLoggingInterceptor] collects information about the request.
 */
class RequestLoggingInterceptor(
    val requestLogger: ActionListLoader,
    val networkAnalytics: CacheObserver
) : KtorInterceptor {

    override suspend operator fun invoke(chain: Sender, request: HttpRequestBuilder): Any? {
        // body string
        val requestBodyString = (request.body as? TextBody)
            ?.takeIf { it.text.isNotEmpty() }
            ?.run { "\"" + text + "\"" }
            ?: ""
        // Built before the chain runs, so the logged URL is the request as this interceptor
        // received it.
        val requestUrl = request.url.buildString()

        val response = chain.execute(request) as ResponseConverter
        val responseBuilder = response.httpResponse
        // The upper bound is exclusive, so the tag ranges from 1 to Int.MAX_VALUE - 1 and is never
        // 0.
        val tag = Random.nextInt(1, Int.MAX_VALUE)

        // add log
        var logParams: RequestLogEntry? = RequestLogEntry(
            code = responseBuilder.status.value,
            tag = tag,
            durationSince1970 = Clock.System.now().toEpochMilliseconds(),
            name = request.method.value,
            url = requestUrl,
            body = requestBodyString
        )
        // Configs are applied in order, and matching is case-sensitive. A URL containing any
        // primary pattern drops the entry, and the remaining configs are skipped through
        // return@forEach. Example: with secondary ["/login"], a POST to ".../auth/login" is still
        // logged, but with body "".
        requestLogger.source.forEach { config ->
            val dataModel = logParams ?: return@forEach
            logParams = if (config.primary.any { dataModel.url.contains(it, ignoreCase = false) }) {
                null
            } else {
                // takeIf keeps the body only when no secondary pattern matches the URL, and ?: ""
                // also turns a null body into "".
                dataModel.body = dataModel.body?.takeIf {
                    config.secondary.none { pattern ->
                        dataModel.url.contains(
                            pattern,
                            ignoreCase = false
                        )
                    }
                } ?: ""
                dataModel
            }
        }
        logParams?.run {
            // truncate the body
            body = body?.take(1000)
            // The body is cut to its first 1000 characters, and addLog runs in
            // requestLogger.scope, so this call returns without waiting for the write.
            requestLogger.scope.launch { requestLogger.addLog(this@run) }
        }

        // add analytics event
        if (responseBuilder.status == StatusCode.TooManyRequests) {
            val path = request.url.buildPath()
            networkAnalytics.source.trackEvent(
                event = GeneralAnalyticsEvent.ViewErrorTooManyRequests(path)
            )
        }

        // Copies the original status, request time, version and call context, wraps
        // updateProgress(responseBuilder) as the body channel and rebuilds the request data from
        // the builder.
        return ResponseConverter(
            client = response.client,
            requestData = request.build(),
            httpResponseData = ResponseData(
                statusCode = responseBuilder.status,
                requestTime = responseBuilder.requestTime,
                headers = HeaderMapBuilder(4).apply {
                    responseBuilder.headers.flattenEntries().forEach { (name, value) ->
                        append(name, value)
                    }
                    // Added after the copied headers and uses the same tag as the log entry.
                    append("App-Log-Tag", tag.toString())
                }.build(),
                version = responseBuilder.version,
                body = ByteReadChannel(updateProgress(responseBuilder)),
                callContext = response.coroutineContext
            )
        )
    }

}
