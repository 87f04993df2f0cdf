/*
 * Runs ProductsPagination on a real CatalogRepository whose API client is backed by a mock engine,
 * where each request is recorded and answered with whatever status and body answer holds at that
 * moment. The pagination reads its filter from a MutableStateFlow and adds each loaded page to the
 * list that observe() exposes; getFirst runs before getNext, which asks for the following page
 * number. The tests inspect the recorded requests, the list and its totals, how refused pages
 * become ApiRepositoryException subtypes, a retried next page, and a promo type the app does not
 * know.
 */
package cz.pridador.base.lib.catalog.model.product.data

import app.catalog3.CatalogRepository
import app.resource.TextStringResource
import cz.pridador.base.utils.repository.ApiRepositoryException
import io.ktor.client.engine.mock.respond
import io.ktor.client.request.HttpRequestData
import io.ktor.http.HttpStatusCode
import io.ktor.http.content.OutgoingContent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import testing.appApiClient
import testing.failureOf
import testing.jsonHeaders

/**
 * A category's product list, page by page: each page is POSTed with the shop's filter to the products endpoint
 * through the catalog repository, and the answer's totals, facets and "has next" drive the list.
 */
class ProductsPaginationTest {

    /** Answers every request with [answer] and keeps the requests. */
    private val requests = mutableListOf<HttpRequestData>()
    /**
     * Swapped before each call; the engine reads it when the request arrives.
     */
    private var answer = HttpStatusCode.OK to "{}"
    private val repository = CatalogRepository(appApiClient {
        requests += it
        respond(answer.second, answer.first, jsonHeaders)
    })
    /**
     * Id 42 shows up as categoryId in the query and orderBy 3 in the body; this flow's page is
     * later checked to stay 0.
     */
    private val filter = MutableStateFlow(ProductFilterParams.default.copy(id = 42, type = "cat", typeId = 7, orderBy = 3))
    private val pagination = ProductsPagination(repository::getProductList, filter)

    @Test
    fun pagesAreRequestedWithTheFilterAndTheAnswerFillsTheList() = runBlocking {
        answer = HttpStatusCode.OK to page(hasNext = true, 101, 102)
        pagination.getFirst()

        val first = requests.single()
        // encodedPathAndQuery leaves out the host, so only the path and query are compared.
        assertEquals("/services/restservice.svc/v2/products?categoryId=42", first.url.encodedPathAndQuery)
        assertEquals("POST", first.method.value)
        // The filter travels under filterParameters, and the first page is sent as page 1.
        val body = Json.parseToJsonElement(first.text()).jsonObject["filterParameters"]!!.jsonObject
        assertEquals(1, body["page"]!!.jsonPrimitive.int)
        assertEquals(3, body["orderBy"]!!.jsonPrimitive.int)
        assertEquals(listOf(101, 102), pagination.observe().value.map { it.product.id })
        // The total comes from the answer's total, not from totalUnfiltered, which is 300.
        assertEquals(250, pagination.total)
        assertEquals(9.0, pagination.producers.single().v, 0.0)
        assertTrue(pagination.hasNext)

        answer = HttpStatusCode.OK to page(hasNext = false, 103)
        pagination.getNext()

        val next = Json.parseToJsonElement(requests.last().text()).jsonObject["filterParameters"]!!.jsonObject
        assertEquals(2, next["page"]!!.jsonPrimitive.int)
        // The second page is appended after the first instead of replacing it.
        assertEquals(listOf(101, 102, 103), pagination.observe().value.map { it.product.id })
        assertFalse(pagination.hasNext)
        // the shared filter keeps its own page; only the request carries the page number
        assertEquals(0, filter.value.page)
    }

    @Test
    fun aRefusedPageFailsWithTheServersMessageOrElseTheStatusText() = runBlocking {
        answer = HttpStatusCode.NotFound to """{"Message":"Category is gone"}"""
        val withMessage = failureOf { pagination.getFirst() } as ApiRepositoryException
        assertTrue(withMessage is ApiRepositoryException.NotFound)
        // A JSON body with Message gives NotFound, whose user message is that text.
        assertEquals("Category is gone", (withMessage.userMessage as TextStringResource).text)

        answer = HttpStatusCode.BadRequest to "<html>no</html>"
        val withoutMessage = failureOf { pagination.getFirst() } as ApiRepositoryException
        assertTrue(withoutMessage is ApiRepositoryException.BadRequest)
        // An HTML body has no Message, so the status description is used instead.
        assertEquals("Bad Request", (withoutMessage.userMessage as TextStringResource).text)
    }

    @Test
    fun aNextPageThatFailedIsAskedForAgain() = runBlocking {
        answer = HttpStatusCode.OK to page(hasNext = true, 101)
        pagination.getFirst()

        answer = HttpStatusCode.BadRequest to "<html>no</html>"
        // The failed call adds nothing, so the next attempt still targets page 2.
        failureOf { pagination.getNext() }

        answer = HttpStatusCode.OK to page(hasNext = false, 102)
        pagination.getNext()

        val retried = Json.parseToJsonElement(requests.last().text()).jsonObject["filterParameters"]!!.jsonObject
        assertEquals(2, retried["page"]!!.jsonPrimitive.int)
        assertEquals(listOf(101, 102), pagination.observe().value.map { it.product.id })
    }

    /** A delivery promo whose type code this app does not know yet still lets the page load. */
    @Test
    fun aDeliveryPromoOfATypeNotKnownYetStillLoadsThePage() = runBlocking {
        val promo = ""","deliveryPromos":[{"title":"Express","imageUrl":"https://img.example/e.svg","clickAction":{"appLink":"delivery"},"type":9}]"""
        // The promo is spliced into the item right after is_comparable; the page has one item, so
        // the replace hits once.
        answer = HttpStatusCode.OK to page(hasNext = false, 101).replace("\"is_comparable\":false", "\"is_comparable\":false$promo")
        pagination.getFirst()

        val item = pagination.observe().value.single()
        assertEquals(101, item.product.id)
        assertEquals("Express", item.deliveryPromos?.single()?.title)
    }

    /**
     * unknownKey checks that the client ignores keys the response does not declare; data_cnt
     * follows the number of ids.
     */
    private fun page(hasNext: Boolean, vararg ids: Int) = """
        {"data":[${ids.joinToString(",") { item(it) }}],"total":250,"totalUnfiltered":300,"data_cnt":${ids.size},
         "producers":[{"v":9.0,"cnt":4}],"has_next":$hasNext,"unknownKey":1}
    """

    private fun item(id: Int) = """
        {"self":{"appLink":"product/$id"},"id":$id,"name":"Item $id","inBasket":0,"canCashBack":false,
         "showUpsellDialog":false,"is_comparable":false,
         "priceInfoV3":{"mainPriceTag":{"primaryPrice":"10","priceType":1,"priceGroupType":1}}}
    """

    /**
     * The client is expected to send the body as ByteArrayContent; any other content type fails
     * this cast.
     */
    private fun HttpRequestData.text() = (body as OutgoingContent.ByteArrayContent).bytes().decodeToString()
}
