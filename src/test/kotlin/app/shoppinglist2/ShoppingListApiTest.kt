/*
 * Runs ShoppingListApi against a mock client that records each request and answers with the status
 * and body produced by the answer lambda, which is evaluated anew for every request. Each test
 * sets answer, calls one API method, and then checks two things. First, the recorded request's
 * encoded path, query or JSON body. Second, the decoded result or the ApiRepositoryException
 * subtype thrown. The list helper builds list JSON from an id and product ids so that responses
 * can be varied cheaply.
 */
package app.shoppinglist2

import app.resource.TextStringResource
import cz.pridador.base.shoppinglist.model.request.AddProduct
import cz.pridador.base.utils.repository.ApiRepositoryException
import io.ktor.client.engine.mock.respond
import io.ktor.client.request.HttpRequestData
import io.ktor.http.HttpStatusCode
import io.ktor.http.content.OutgoingContent
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import java.net.UnknownHostException
import testing.appApiClient
import testing.jsonHeaders

/**
 * The shopping lists' server calls: adding a product sends the list and product and gives back the changed list,
 * reading the lists asks for one list type or for all, and a refusal or a missing network reaches the caller as
 * the repository's failure kinds.
 */
class ShoppingListApiTest {

    /** Answers every request with [answer] and keeps the requests. */
    private val requests = mutableListOf<HttpRequestData>()
    /**
     * The lambda runs inside the handler on every request. That lets it throw to stand in for a
     * transport failure, as the last test does.
     */
    private var answer: () -> Pair<HttpStatusCode, String> = { HttpStatusCode.OK to "{}" }
    private val api = ShoppingListApi(appApiClient {
        requests += it
        val (status, body) = answer()
        respond(body, status, jsonHeaders)
    })

    @Test
    fun addingAProductSendsListAndProductAndGivesTheChangedList() = runBlocking {
        // The data array holds null, then list 5 with product 77, then list 6. The expected
        // changed list is list 5, which is neither the first entry nor the last.
        answer = { HttpStatusCode.OK to """{"data":[null,${list(5, 77)},${list(6)}],"err":0}""" }

        val changed = api.addProduct(AddProduct(id = 5, productId = 77, commodityListType = 1)).list!!

        val sent = requests.single()
        assertEquals("/services/restservice.svc/v2/addCommodityToList", sent.url.encodedPath)
        // Both sides are parsed first, so key order and whitespace in the sent body do not affect
        // the comparison.
        assertEquals(Json.parseToJsonElement("""{"id":5,"productId":77,"commodityListType":1}"""),
            Json.parseToJsonElement((sent.body as OutgoingContent.ByteArrayContent).bytes().decodeToString()))
        assertEquals(5L, changed.id)
        assertEquals(listOf(77), changed.items.map { it.id })

        // When data holds only a null, addProduct is expected to return a null list rather than
        // throw.
        answer = { HttpStatusCode.OK to """{"data":[null]}""" }
        assertNull(api.addProduct(AddProduct(id = 5, productId = 77)).list)
    }

    @Test
    fun listsAreAskedForByTypeOrAll() = runBlocking {
        answer = { HttpStatusCode.OK to """{"data":[${list(1)},${list(2)}]}""" }

        // Entries in data are nullable, hence the !! when reading ids.
        assertEquals(listOf(1L, 2L), api.getShoppingLists(14).data.map { it!!.id })
        // The type goes into the query string. The null call below leaves the query out entirely.
        assertEquals("/services/restservice.svc/v1/getCommodityLists?type=14", requests.last().url.encodedPathAndQuery)
        api.getShoppingLists(null)
        assertEquals("/services/restservice.svc/v1/getCommodityLists", requests.last().url.encodedPathAndQuery)
    }

    @Test
    fun aRefusalCarriesTheServersMessageAndNoNetworkIsReportedAsSuch() = runBlocking {
        // A 403 is expected to surface as Forbidden, carrying the body's "message" as its user
        // text.
        answer = { HttpStatusCode.Forbidden to """{"message":"List is not yours"}""" }
        try {
            api.getShoppingList(9)
            fail("no failure")
        } catch (e: ApiRepositoryException.Forbidden) {
            assertEquals("List is not yours", (e.userMessage as TextStringResource).text)
        }

        // Throwing from answer() happens inside the engine handler, which is where a real lookup
        // failure would arise.
        answer = { throw UnknownHostException("offline") }
        try {
            api.moveProduct(cz.pridador.base.shoppinglist.model.request.MoveProduct(productId = 1, fromListId = 2, toListId = 3))
            fail("no failure")
        } catch (e: ApiRepositoryException) {
            assertTrue(e is ApiRepositoryException.NetworkConnectionUnavailable)
        }
    }

    /**
     * Builds one list object: itemCount equals the number of product ids, and each item gets that
     * id, the name "P" plus the id, and fixed remaining fields. For example, list(5, 77) gives id
     * 5, itemCount 1 and a single item with id 77.
     */
    private fun list(id: Long, vararg productIds: Int) = """
        {"id":$id,"name":"List $id","itemCount":${productIds.size},"type":0,"canModify":true,
         "items":[${productIds.joinToString(",") { """{"self":{"appLink":"p/$it"},"id":$it,"name":"P$it","can_buy":true,"minimumAmount":1}""" }}]}
    """
}
