/*
 * Runs PaymentCardRepository against a mock-engine client from appApiClient. The client records
 * each outgoing request in requests and answers with whatever the swappable answer lambda returns.
 * Each test sets answer before a call, then checks either the recorded request's method, URL and
 * body together with the decoded card, or the ApiRepositoryException subtype and messages that
 * come back. The handler reads answer at call time, so reassigning it partway through a test
 * changes only the calls that follow.
 */
package app.serialization2

import app.resource.TextStringResource
import cz.pridador.base.utils.repository.ApiRepositoryException
import io.ktor.client.engine.mock.MockRequestHandleScope
import io.ktor.client.engine.mock.respond
import io.ktor.client.engine.mock.toByteArray
import io.ktor.client.request.HttpRequestData
import io.ktor.client.request.HttpResponseData
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.net.UnknownHostException
import testing.appApiClient
import testing.failureOf
import testing.jsonHeaders

/**
 * A saved payment card's server calls through a client set up as the app sets up its API client: changing the
 * card patches it with the given fields and gives back the changed card, removing it deletes it; a refusal or a
 * missing network reaches the caller as the repository's failure kinds.
 */
class PaymentCardRepositoryTest {

    /**
     * Shared by every call within one test. The single() checks below rely on it starting empty,
     * which holds because JUnit builds a new instance for each test method.
     */
    private val requests = mutableListOf<HttpRequestData>()
    /**
     * By default the mock answers 200 with an empty JSON object; each test that depends on the
     * response sets its own.
     */
    private var answer: suspend MockRequestHandleScope.(HttpRequestData) -> HttpResponseData =
        { respond("{}", HttpStatusCode.OK, jsonHeaders) }
    /**
     * The handler lambda runs once per request and reads answer's current value, not the value it
     * had when the repository was built.
     */
    private val repository = PaymentCardRepository(appApiClient { requests += it; answer(it) })

    @Test
    fun changingACardPatchesItAndGivesTheChangedCard() = runBlocking {
        // The response includes a null img and an unknown "extra" key. The call is still expected
        // to decode, filling id, name and pan.
        answer = {
            respond("""{"id":31,"name":"Travel card","img":null,"cardType":"VISA","expireDate":"12/29","isCommercial":false,
                "enabled":true,"pan":"**** 4242","self":{"href":"https://shop.test/cards/31"},"extra":1}""",
                HttpStatusCode.OK, jsonHeaders)
        }

        // The second argument is the patch as a JsonElement, and it is expected to go out as the
        // request body exactly as given.
        val card = repository.fetchPaymentCard("https://shop.test/cards/31", Json.parseToJsonElement("""{"name":"Travel card"}"""))

        val sent = requests.single()
        assertEquals(HttpMethod.Patch, sent.method)
        assertEquals("https://shop.test/cards/31", sent.url.toString())
        assertEquals("""{"name":"Travel card"}""", sent.body.toByteArray().decodeToString())
        assertEquals(31, card.id)
        assertEquals("Travel card", card.name)
        assertEquals("**** 4242", card.pan)
    }

    @Test
    fun removingACardSucceedsOrFailsWithTheServersMessage() = runBlocking {
        // A 204 with an empty body counts as success, so the call returns normally and the request
        // goes out as a DELETE.
        answer = { respond("", HttpStatusCode.NoContent, jsonHeaders) }
        repository.fetchBody("https://shop.test/cards/8")
        assertEquals(HttpMethod.Delete, requests.single().method)

        // For a 404, the body's "message" is expected to become the user text and the requested
        // URL the debugMessage. The extra traceId key does not get in the way.
        answer = { respond("""{"message":"Card not found","traceId":"x"}""", HttpStatusCode.NotFound, jsonHeaders) }
        val missing = failureOf { repository.fetchBody("https://shop.test/cards/8") }
        assertTrue(missing is ApiRepositoryException.NotFound)
        assertEquals("Card not found", ((missing as ApiRepositoryException).userMessage as TextStringResource).text)
        assertEquals("https://shop.test/cards/8", missing.debugMessage)

        // an error body without a message falls back to the status text
        answer = { respond("", HttpStatusCode.Unauthorized, jsonHeaders) }
        // The patch here is null. The empty 401 body leaves the status description,
        // "Unauthorized", as the user text.
        val refused = failureOf { repository.fetchPaymentCard("https://shop.test/cards/8", null) }
        assertTrue(refused is ApiRepositoryException.Unauthorized)
        assertEquals("Unauthorized", ((refused as ApiRepositoryException).userMessage as TextStringResource).text)

        // Throwing inside the engine stands in for a missing network. The caller is expected to
        // get NetworkConnectionUnavailable rather than the raw UnknownHostException.
        answer = { throw UnknownHostException("offline") }
        assertTrue(failureOf { repository.fetchBody("https://shop.test/cards/8") }
            is ApiRepositoryException.NetworkConnectionUnavailable)
    }
}
