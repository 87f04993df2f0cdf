/*
 * Moves product 77 from list 1 into lists 5 and 6 through SaveToListsHandler, which sits on a
 * ShoppingListRepository wrapping a real ShoppingListApi over a mock client. The mock records
 * every request path. It fails, after a delay, any request whose body names id 6, and answers
 * every other request with list 5. The test expects a failed result and that only the add endpoint
 * was called.
 */
package app.shoppinglist.savetolists

import app.cache.Supplier2
import app.form.FormService
import app.paging.flow.ShoppingListRepository
import app.shoppinglist2.ShoppingListApi
import cz.pridador.base.api.shoppinglist.api.model.data.ShoppingList
import cz.pridador.base.shoppinglist.model.data.SaveToListsData
import cz.pridador.base.utils.form.model.data.Form
import io.ktor.client.engine.mock.respond
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpStatusCode
import io.ktor.http.content.OutgoingContent
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import testing.RecordingAnalytics
import testing.appApiClient
import testing.jsonHeaders

/** A product moved into several lists leaves its source list only once it is in all of them. */
class AddToListsCoroutineTest {

    /**
     * Throws on any form request.
     */
    private class NoForms : FormService {
        override suspend fun <T> request(form: Form, block: suspend (HttpResponse) -> T): T = error("no forms here")
    }

    @Test
    fun aFailedAddKeepsTheProductInItsSourceList() = runBlocking {
        val paths = mutableListOf<String>()
        val api = ShoppingListApi(appApiClient {
            paths += it.url.encodedPath
            // The mock reads the body as raw bytes, so the cast assumes the client sends
            // ByteArrayContent and throws otherwise.
            val body = (it.body as OutgoingContent.ByteArrayContent).bytes().decodeToString()
            // Only the add for list 6 puts "id":6 into the body, so only that call fails.
            if (body.contains("\"id\":6")) {
                // The delay makes list 6's failure arrive after list 5's success has come back.
                // The case checked is therefore a move in which one add has already succeeded.
                delay(100)
                respond("{}", HttpStatusCode.InternalServerError, jsonHeaders)
            } else {
                respond("""{"data":[{"id":5,"name":"List 5","itemCount":0,"type":0,"canModify":true,"items":[]}]}""",
                    HttpStatusCode.OK, jsonHeaders)
            }
        })
        val repository = ShoppingListRepository(Supplier2 { api }, NoForms(), Supplier2 { null })
        // Apart from the id and name, the Preview fields are fixed filler; the mock looks only at
        // the id in the request body.
        fun list(id: Long) = ShoppingList.Preview(id, "List $id", 0, 0, null, null, true, "N/A")

        val result = SaveToListsHandler(repository, RecordingAnalytics())
            .saveToLists(SaveToListsData.Move(77, listOf(list(5), list(6)), fromListId = 1))

        assertTrue(result.isFailure)
        // distinct() collapses the two add calls into one path. A single path means no other
        // endpoint was called, so nothing touched the source list.
        assertEquals(listOf("/services/restservice.svc/v2/addCommodityToList"), paths.distinct())
    }
}
