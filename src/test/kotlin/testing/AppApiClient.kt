/*
 * A test client set up as the app sets up its API client in app.di.modules2.HttpClientConfigurator (success
 * expected, JSON content type by default, content negotiation with the injected Json), using the Json that
 * KoinModuleDefinitions registers (case 22's flags). Cookies, timeouts, logging and the engine setup are left out.
 */
package testing

import io.ktor.client.HttpClient
import io.ktor.client.engine.mock.MockEngine
import io.ktor.client.engine.mock.MockRequestHandleScope
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.HttpRequestData
import io.ktor.client.request.HttpResponseData
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.contentType
import io.ktor.http.headersOf
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import org.junit.Assert.fail

/** The app's shared Json (KoinModuleDefinitions, case 22). */
val appJson = Json { ignoreUnknownKeys = true; isLenient = true; explicitNulls = false; encodeDefaults = true }

/** Headers of a JSON answer. */
val jsonHeaders = headersOf(HttpHeaders.ContentType, "application/json")

/** The app's API client over a [MockEngine] answering with [handler]; [baseUrl] is the server relative paths go to. */
fun appApiClient(
    baseUrl: String? = null,
    handler: suspend MockRequestHandleScope.(HttpRequestData) -> HttpResponseData,
) = HttpClient(MockEngine(handler)) {
    expectSuccess = true
    defaultRequest {
        if (baseUrl != null) url(baseUrl)
        contentType(ContentType.Application.Json)
    }
    install(ContentNegotiation) { json(appJson) }
}

/** What [call] throws; fails the test when it throws nothing. */
suspend fun failureOf(call: suspend () -> Unit): Throwable {
    try {
        call()
    } catch (e: Throwable) {
        return e
    }
    fail("no failure")
    throw AssertionError("unreachable")
}
