package app.api.retry

import app.resource.LocalizedText
import cz.pridador.base.utils.repository.ApiRepositoryException
import io.ktor.client.HttpClient
import io.ktor.client.engine.mock.MockEngine
import io.ktor.client.engine.mock.respond
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.HttpRequestData
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode
import io.ktor.http.headersOf
import io.ktor.serialization.kotlinx.json.json
import java.net.UnknownHostException
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Loading one order's detail: the user's order path, the initialCreated flag only for a just created order, and a
 * client error turned into the caller's exception for its status, else into the shop's error with the server message.
 */
class OrderRemoteRepositoryTest {

    private val urls = mutableListOf<String>()
    /** A tiny engine that records the requested URLs and answers with the given status and JSON body. */
    private fun engine(answer: (HttpRequestData) -> Pair<HttpStatusCode, String>) = MockEngine {
        urls += it.url.toString()
        val (status, body) = answer(it)
        respond(body, status, headersOf(HttpHeaders.ContentType, "application/json"))
    }

    /** Configured like the app's client: failures raised for error statuses, JSON bodies, the shop's host. */
    private fun repository(engine: MockEngine) = OrderRemoteRepository(HttpClient(engine) {
        expectSuccess = true
        install(ContentNegotiation) { json(Json { ignoreUnknownKeys = true; isLenient = true; explicitNulls = false }) }
        defaultRequest { url("https://shop.test/") }
    })

    private val order = """{"self":{"href":"https://shop.test/orders/1"},"parts":[],"orderName":"Order 123456789",
        |"orderId":"123456789","created":"2024-05-01","paymentResult":{"title":"Paid","message":"Thanks","type":"ok"}}""".trimMargin()

    private class OrderGone(message: String) : Exception(message)

    private val goneOn404 = listOf<Pair<Int, (String, String, cz.pridador.base.utils.repository.model.response.ErrorMessageResponse?) -> Throwable>>(
        404 to { _, _, error -> OrderGone(error?.message ?: "") },
    )

    @Test
    fun theOrderDetailIsReadFromTheUsersOrderAndFlaggedOnlyWhenJustCreated() = runBlocking {
        val repository = repository(engine { HttpStatusCode.OK to order })

        val detail = repository.getOrderDetail(42, "123456789", true, emptyList())
        repository.getOrderDetail(42, "123456789", false, emptyList())

        assertEquals("123456789", detail.orderId)
        assertEquals("Order 123456789", detail.orderName)
        assertEquals("Thanks", detail.paymentResult?.message)
        assertEquals(
            listOf(
                "https://shop.test/api/users/42/v1/orders/123456789?initialCreated=1",
                "https://shop.test/api/users/42/v1/orders/123456789",
            ),
            urls,
        )
    }

    @Test
    fun aClientErrorBecomesTheCallersExceptionForItsStatusElseTheShopsErrorWithTheServerMessage() = runBlocking {
        val message = """{"Message":"Order not found"}"""
        val gone = runCatching {
            repository(engine { HttpStatusCode.NotFound to message }).getOrderDetail(42, "1", false, goneOn404)
        }.exceptionOrNull()
        assertTrue(gone is OrderGone)
        assertEquals("Order not found", gone?.message)

        val forbidden = runCatching {
            repository(engine { HttpStatusCode.Forbidden to """{"message":"Not yours","code":7}""" })
                .getOrderDetail(42, "1", false, goneOn404)
        }.exceptionOrNull()
        assertTrue(forbidden is ApiRepositoryException.Forbidden)
        assertEquals(LocalizedText.raw("Not yours"), (forbidden as ApiRepositoryException).userMessage)

        val offline = runCatching {
            repository(engine { throw UnknownHostException("shop.test") }).getOrderDetail(42, "1", false, goneOn404)
        }.exceptionOrNull()
        assertSame(ApiRepositoryException.NetworkConnectionUnavailable::class.java, offline?.javaClass)
    }
}
