/*
 * Sends CostEstimate requests through CostEstimateFetcher to a mock Ktor client that records each
 * request and answers with the status and body held in answer. The first call checks the method,
 * the full URL and the JSON body, then reads the fee from the canned answer; the test then
 * switches answer to a 400 and expects a BadRequest failure.
 */
package app.http3

import app.resource.TextStringResource
import cz.pridador.base.lib.paymentcard.model.request.CostEstimate
import cz.pridador.base.utils.repository.ApiRepositoryException
import io.ktor.client.engine.mock.respond
import io.ktor.client.engine.mock.toByteArray
import io.ktor.client.request.HttpRequestData
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import testing.appApiClient
import testing.failureOf
import testing.jsonHeaders

/**
 * A card payment's fee estimate: the estimate is POSTed as JSON to the API server's costEstimate path and the
 * answer becomes the fee shown; a refusal carries the server's message.
 */
class CostEstimateFetcherTest {

    private val requests = mutableListOf<HttpRequestData>()
    /**
     * A var so the second half of the test can swap in a refusal; the mock reads it afresh on
     * every request.
     */
    private var answer: Pair<HttpStatusCode, String> =
        HttpStatusCode.OK to """{"isTaxed":true,"feeAmount":"12 CZK","rate":1.5,"finalAmount":"812 CZK"}"""
    private val fetcher = CostEstimateFetcher(appApiClient("https://api.test/") { request ->
        requests += request
        respond(answer.second, answer.first, jsonHeaders)
    })

    @Test
    fun theEstimateIsPostedAndTheAnswerIsTheFeeOrTheServersRefusal() = runBlocking {
        val estimate = fetcher.fetchCostEstimate(CostEstimate(orderId = 7, cardType = "visa", priceToPay = 800f))

        val sent = requests.single()
        assertEquals(HttpMethod.Post, sent.method)
        assertEquals("https://api.test/api/orders/v1/costEstimate", sent.url.toString())
        // Both sides are parsed to JSON elements so key order and spacing do not matter;
        // priceToPay 800f is expected to arrive as the number 800.0.
        assertEquals(
            Json.parseToJsonElement("""{"orderId":7,"cardType":"visa","priceToPay":800.0}"""),
            Json.parseToJsonElement(sent.body.toByteArray().decodeToString()),
        )
        assertEquals("12 CZK", estimate.feeAmount)
        assertEquals("812 CZK", estimate.finalAmount)

        answer = HttpStatusCode.BadRequest to """{"Message":"Card not supported"}"""
        // Only orderId is given, so the other fields keep their defaults; this request's body is
        // not checked.
        val refusal = failureOf { fetcher.fetchCostEstimate(CostEstimate(orderId = 7)) }
        assertTrue(refusal.toString(), refusal is ApiRepositoryException.BadRequest)
        // The refusal's Message field is expected as the userMessage text, held in a
        // TextStringResource.
        assertEquals("Card not supported", ((refusal as ApiRepositoryException).userMessage as TextStringResource).text)
    }
}
