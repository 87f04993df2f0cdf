/*
 * Post-processes Ktor client responses from service endpoints, turning application errors in the
 * JSON body into response headers and keeping the local country in step. invoke executes the
 * request first, and decodes the body only for URLs containing one of three path fragments whose
 * status is outside six listed codes. Bodies with a "vzt" key yield appErrorCode and appErrorMsg
 * headers, a possible status rewrite to 490, a syncCountry call and an optional log. The call is
 * then rebuilt around the same bytes. syncCountry pushes the body to the endpoint config, then
 * switches country when the response names a different one.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.http

import country.Country
import app.eventlog.EventLogHelper
import app.json.getInt
import app.ktor.copyWithBody
import app.ktor.transformBody
import app.router.auth.DebugConfig
import app.router.auth.EndpointConfig
import app.router.auth.UserRepository
import app.sync2.ActionListLoader
import cz.pridador.base.api.intercept.api.model.KtorInterceptor
import cz.pridador.base.api.log.event.api.model.EventLogParams
import cz.pridador.base.api.user.common.api.model.AuthShared
import cz.pridador.base.api.user.common.api.model.Authorization
import cz.pridador.base.api.user.common.api.model.isAuthorized
import io.ktor.client.call.HttpClientCall
import io.ktor.client.plugins.Sender
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.HttpResponseData
import io.ktor.http.Headers
import io.ktor.http.HttpStatusCode
import io.ktor.util.InternalAPI
import io.ktor.util.encodeBase64
import io.ktor.util.flattenEntries
import io.ktor.utils.io.ByteReadChannel
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive

class RequestInterceptor(
    private val userRepository: UserRepository,
    private val userSvcRepository: EndpointConfig,
    private val requestLogger: ActionListLoader,
    private val eventLogHelper: EventLogHelper,
    private val localeCountryRepository: DebugConfig,
) : KtorInterceptor {

    private companion object {
        /**
         * Path fragments, matched case-insensitively anywhere in the URL, that exempt an
         * authorized request from the 490 rewrite.
         */
        private val skipPaths = arrayOf("v1/setCountry", "v1/getAllDeliveryCountries")
    }

    @OptIn(InternalAPI::class)
    override suspend fun invoke(chain: Sender, requestBuilder: HttpRequestBuilder): HttpClientCall {
        // The request is always sent before any inspection, so every branch below works on a
        // completed call.
        val responseConverter = chain.execute(requestBuilder)

        // Full URL string, so the fragment checks below can match anywhere in it, query string
        // included.
        val path = requestBuilder.url.buildString()
        val response = responseConverter.response

        if (
            path.contains("/Services/RestService.svc/", ignoreCase = true) ||
            path.contains("/api/identity", ignoreCase = true) ||
            path.contains("/v7/orderfinished", ignoreCase = true)
        ) {
            val svcErrorCode = response.status.value
            // Only a status that is none of these six listed codes has its body inspected; any of
            // the six returns the call unchanged.
            if (
                svcErrorCode != HttpStatusCode.l.value &&
                svcErrorCode != HttpStatusCode.k.value &&
                svcErrorCode != HttpStatusCode.f.value &&
                svcErrorCode != HttpStatusCode.g.value &&
                svcErrorCode != HttpStatusCode.h.value &&
                svcErrorCode != HttpStatusCode.i.value
            ) {
                // Any failure while reading or parsing the body, such as non-JSON text or a
                // missing "msg" key, ends up in the catches below.
                try {
                    return responseConverter.transformBody { rawBody ->
                        val jsonStr = rawBody.toString(Charsets.UTF_8)
                        val rootJsonObject = Json.decodeFromString(JsonObject.serializer(), jsonStr)

                        // A body without "vzt" is handed to copyWithBody with its raw bytes and
                        // gets none of the app headers, status rewrite or country sync below.
                        if (!rootJsonObject.containsKey("vzt")) {
                            return@transformBody responseConverter.copyWithBody(requestBuilder, rawBody)
                        }

                        var svcCode = rootJsonObject.getInt("err")
                        var svcMsg = rootJsonObject.getValue("msg").jsonPrimitive.content

                        val headerList = mutableListOf<Header>()
                        // The error code header is always added, even when "err" is 0.
                        headerList.add(Header("appErrorCode", svcCode.toString()))

                        if (svcMsg.isNotEmpty()) {
                            val fullMsgBytes = svcMsg.toByteArray(Charsets.UTF_8)
                            // Messages are capped at 6000 UTF-8 bytes before Base64 encoding, so a
                            // 7000-byte message becomes 6000 bytes and an 8000-character header
                            // value.
                            val trimmedMsgBytes =
                                if (fullMsgBytes.size > 6000) {
                                    fullMsgBytes.copyOf(6000)
                                } else {
                                    fullMsgBytes
                                }

                            headerList.add(
                                Header(
                                    "appErrorMsg",
                                    trimmedMsgBytes.encodeBase64(),
                                ),
                            )
                        }

                        val userId = rootJsonObject.getInt("user_id")

                        var originalErrorCode = response.status
                        // The rewrite applies only while the local session is authorized; an
                        // unauthorized session keeps the server status.
                        if (userRepository.authorizationState.value.isAuthorized) {
                            // An authorized session without a user id on the server side is reported as unauthorized,
                            // except for the country endpoints.
                            if (skipPaths.none { path.contains(it, ignoreCase = true) } &&
                                (userId == -1 || userId == 0)
                            ) {
                                // Example: an authorized session, a URL ending in v1/getCart and
                                // user_id 0 give status 490; the same body from v1/setCountry
                                // keeps the original status.
                                originalErrorCode = HttpStatusCode(490, "Svc Unauthorized")
                            }
                        }

                        // Runs for every body carrying "vzt", before the call is rebuilt, so a
                        // failure there abandons the response.
                        syncCountry(path, rootJsonObject)

                        // A missing or non-numeric App-Log-Tag skips logging; with tag 12, err 0
                        // and an empty msg nothing is logged, while err 5 would be.
                        response.headers["App-Log-Tag"]?.toIntOrNull()
                            ?.let {
                                if (svcCode != 0 || svcMsg.isNotEmpty()) {
                                    requestLogger.launchLog(
                                        tag = it,
                                        appErrorCode = svcCode,
                                        appErrorMsg = svcMsg,
                                    )
                                }
                            }

                        // Rebuild the call with the original body and the app error headers appended.
                        HttpClientCall(
                            responseConverter.client,
                            requestBuilder.build(),
                            HttpResponseData(
                                originalErrorCode,
                                response.requestTime,
                                Headers.build {
                                    // Original headers are copied first and the app headers
                                    // appended after, so a server header with the same name keeps
                                    // its value alongside the added one.
                                    response.headers.flattenEntries().forEach { append(it.first, it.second) }
                                    headerList.forEach { append(it.key, it.value) }
                                },
                                response.version,
                                ByteReadChannel(rawBody),
                                responseConverter.coroutineContext,
                            ),
                        )
                    }
                } catch (e: CancellationException) {
                    // Cancellation, including a TimeoutCancellationException from syncCountry, is
                    // rethrown as is so the caller's coroutine sees it.
                    throw e
                } catch (e: Throwable) {
                    // Other failures are wrapped with the URL in the message, keeping the cause
                    // attached.
                    throw Exception("url: $path", e)
                }
            }
        }

        // Reached for URLs outside the three fragments or for the six excluded statuses, returning
        // the call exactly as executed.
        return responseConverter
    }

    /**
     * Hands the whole body to the endpoint config, then aligns the stored country with the
     * response's countryID. Each step is bounded at 15 seconds, and a timeout is logged as a
     * warning before being rethrown.
     */
    private suspend fun syncCountry(path: String, rootJsonObject: JsonObject) {
        try {
            withContext(EmptyCoroutineContext) {
                withTimeout(timeMillis = 15_000L) {
                    userSvcRepository.updateFromResponse(path, rootJsonObject.toString())
                }
            }
        } catch (e: TimeoutCancellationException) {
            eventLogHelper.logError(
                EventLogParams.Severity.WARNING,
                EventLogParams.ErrorType.GENERAL_BLOCKING_TIMEOUT_ERROR,
                Exception(e),
            )
            throw e
        }

        // Both authorization states carry data, which is cast to AuthShared to read the current
        // country id.
        val data = when (val authorization = userRepository.authorizationState.value) {
            is Authorization.Authorized -> authorization.data
            is Authorization.Unauthorized -> authorization.data
        }
        val oldCountry = (data as AuthShared).country.id
        val newCountry = rootJsonObject.getInt("countryID")

        // Returns without updating when the stored id is Int.MAX_VALUE or already equals
        // countryID.
        if (oldCountry == Int.MAX_VALUE || oldCountry == newCountry) {
            return
        }

        try {
            withContext(EmptyCoroutineContext) {
                withTimeout(timeMillis = 15_000L) {
                    // Example: a stored id of 3 and a countryID of 5 select the supported country
                    // with id 5, or Country.Default when none has that id.
                    val newCountryObj = Country.supported
                        .find { it.id == newCountry }
                        ?: Country.Default
                    localeCountryRepository.updateCountry(newCountryObj)
                }
            }
        } catch (e: TimeoutCancellationException) {
            eventLogHelper.logError(
                EventLogParams.Severity.WARNING,
                EventLogParams.ErrorType.GENERAL_BLOCKING_TIMEOUT_ERROR,
                Exception(e),
            )
            throw e
        }
    }
}
