/*
 * Runs CartApiClient against the mock engine that appApiClient sets up, which records every
 * request and answers with whatever `answer` returns at that moment. Tests swap `answer` before
 * each call, so one test can check several requests in turn. The checks cover each request's
 * method, URL and JSON body, and how an error status or a thrown exception turns into an
 * ApiRepositoryException subtype.
 */
package app.newsinfo.data

import app.resource.TextStringResource
import cz.pridador.base.cart.content.model.request.Buy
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
import java.net.UnknownHostException
import testing.appApiClient
import testing.failureOf
import testing.jsonHeaders

/**
 * The cart's server calls through a client set up as the app's API client: putting a product into the cart
 * posts it as JSON, changing a count names the item and the count in the address; a refusal carries the
 * server's message and a missing network is reported as such.
 */
class CartApiClientTest {

    private val requests = mutableListOf<HttpRequestData>()
    /**
     * Default reply is 200 with an empty JSON object; a lambda that throws stands for a failed
     * connection.
     */
    private var answer: () -> Pair<HttpStatusCode, String> = { HttpStatusCode.OK to "{}" }
    private val api = CartApiClient(appApiClient("https://shop.test/") {
        requests += it
        val (status, body) = answer()
        respond(body, status, jsonHeaders)
    })

    @Test
    fun addingPostsTheProductAndACountChangeNamesItemAndCount() = runBlocking {
        answer = { HttpStatusCode.OK to """{"err":0,"msg":"Added","data":null}""" }
        val added = api.addToBasket(Buy("A123", amount = 2, discountCode = "SALE"))
        assertEquals("Added", added.msg)
        val post = requests.single()
        assertEquals(HttpMethod.Post, post.method)
        assertEquals("https://shop.test/services/restservice.svc/v2/basket/add", post.url.toString())
        // Compared as parsed JSON so key order and spacing do not matter; isDelayedPayment false
        // and the empty hooks list appear although the Buy was built without them.
        assertEquals(
            Json.parseToJsonElement("""{"id":"A123","amount":2,"isDelayedPayment":false,"hooks":[],"discountCode":"SALE"}"""),
            Json.parseToJsonElement(post.body.toByteArray().decodeToString()),
        )

        answer = { HttpStatusCode.OK to """{"err":0}""" }
        api.updateBasket(itemId = 55, count = 3, isDelayedPayment = true)
        val update = requests.last()
        assertEquals(HttpMethod.Get, update.method)
        // Item id and count are path segments and isDelayedPayment is a query parameter, all sent
        // with GET.
        assertEquals("https://shop.test/services/restservice.svc/v2/updBasket/55/3?isDelayedPayment=true", update.url.toString())
    }

    @Test
    fun aRefusalCarriesTheServersMessageAndNoNetworkIsReportedAsSuch() = runBlocking {
        answer = { HttpStatusCode.BadRequest to """{"Message":"Coupon expired","code":3}""" }
        val refusal = failureOf { api.addCoupon("OLD10") }
        assertTrue(refusal is ApiRepositoryException.BadRequest)
        // The body's Message becomes the user message as a TextStringResource, while debugMessage
        // holds the request URL.
        assertEquals("Coupon expired", ((refusal as ApiRepositoryException).userMessage as TextStringResource).text)
        assertEquals("https://shop.test/services/restservice.svc/v1/addcoupon/OLD10", refusal.debugMessage)

        // The mock engine throws UnknownHostException, which the client reports as
        // NetworkConnectionUnavailable.
        answer = { throw UnknownHostException("offline") }
        assertTrue(failureOf { api.sendOrder() } is ApiRepositoryException.NetworkConnectionUnavailable)
    }
}
