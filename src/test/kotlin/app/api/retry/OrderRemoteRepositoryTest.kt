/*
 * Drives OrderRemoteRepository through the shared test client with a mock engine. Each request's
 * URL is appended to urls. The lambda passed to repository picks the status and JSON body, or
 * throws as a failed host lookup does. The first test calls getOrderDetail twice on one
 * repository, so urls holds both requests in call order. The second test builds a fresh repository
 * for each case and reads the thrown exception through runCatching.
 */
package app.api.retry

import app.resource.LocalizedText
import cz.pridador.base.utils.repository.ApiRepositoryException
import io.ktor.client.engine.mock.respond
import io.ktor.client.request.HttpRequestData
import io.ktor.http.HttpStatusCode
import java.net.UnknownHostException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import testing.appApiClient
import testing.jsonHeaders

/**
 * Loading one order's detail: the user's order path, the initialCreated flag only for a just created order, and a
 * client error turned into the caller's exception for its status, else into the shop's error with the server message.
 */
class OrderRemoteRepositoryTest {

    /**
     * Shared by every repository built in one test instance; JUnit 4 makes a new instance per test
     * method, so each test starts with it empty.
     */
    private val urls = mutableListOf<String>()
    /** Over the app's client on the shop's host; records the requested URLs and answers with the given status and JSON body. */
    private fun repository(answer: (HttpRequestData) -> Pair<HttpStatusCode, String>) =
        OrderRemoteRepository(appApiClient("https://shop.test/") {
            // Recorded before answer runs, so a request whose answer throws is still listed.
            urls += it.url.toString()
            val (status, body) = answer(it)
            respond(body, status, jsonHeaders)
        })

    /**
     * trimMargin strips the leading '|' margin from the second line, so the body is one JSON
     * object; orderId, orderName and paymentResult.message are what the first test reads back.
     */
    private val order = """{"self":{"href":"https://shop.test/orders/1"},"parts":[],"orderName":"Order 123456789",
        |"orderId":"123456789","created":"2024-05-01","paymentResult":{"title":"Paid","message":"Thanks","type":"ok"}}""".trimMargin()

    private class OrderGone(message: String) : Exception(message)

    /**
     * Maps status 404 to OrderGone with the parsed server message, or an empty message when no
     * error body was parsed; other statuses fall through to the repository's own handling, as the
     * 403 case shows.
     */
    private val goneOn404 = listOf<Pair<Int, (String, String, cz.pridador.base.utils.repository.model.response.ErrorMessageResponse?) -> Throwable>>(
        404 to { _, _, error -> OrderGone(error?.message ?: "") },
    )

    @Test
    fun theOrderDetailIsReadFromTheUsersOrderAndFlaggedOnlyWhenJustCreated() = runBlocking {
        val repository = repository { HttpStatusCode.OK to order }

        // True adds initialCreated=1 to the query; false leaves the query off entirely, as the
        // expected URLs show.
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
        // The key is spelled with a capital M, and the test expects its text to reach OrderGone's
        // message.
        val message = """{"Message":"Order not found"}"""
        val gone = runCatching {
            repository { HttpStatusCode.NotFound to message }.getOrderDetail(42, "1", false, goneOn404)
        }.exceptionOrNull()
        assertTrue(gone is OrderGone)
        assertEquals("Order not found", gone?.message)

        val forbidden = runCatching {
            // 403 is not in goneOn404, so the repository's own Forbidden exception is expected;
            // its userMessage holds the lowercase message field as raw text.
            repository { HttpStatusCode.Forbidden to """{"message":"Not yours","code":7}""" }
                .getOrderDetail(42, "1", false, goneOn404)
        }.exceptionOrNull()
        assertTrue(forbidden is ApiRepositoryException.Forbidden)
        assertEquals(LocalizedText.raw("Not yours"), (forbidden as ApiRepositoryException).userMessage)

        val offline = runCatching {
            // Throwing inside the engine makes the request itself fail; the failure is expected as
            // NetworkConnectionUnavailable, checked by exact class rather than by subtype.
            repository { throw UnknownHostException("shop.test") }.getOrderDetail(42, "1", false, goneOn404)
        }.exceptionOrNull()
        assertSame(ApiRepositoryException.NetworkConnectionUnavailable::class.java, offline?.javaClass)
    }
}
