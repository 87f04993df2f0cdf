package catalog.repository

import cz.pridador.base.lib.web.model.request.UrlInfoRequest
import cz.pridador.base.utils.action.model.response.AppAction
import io.ktor.client.HttpClient
import io.ktor.client.engine.mock.MockEngine
import io.ktor.client.engine.mock.respond
import io.ktor.client.request.HttpRequestData
import io.ktor.http.HttpStatusCode
import io.ktor.http.content.OutgoingContent
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import testing.appApiClient
import testing.jsonHeaders

/**
 * Opening a web link in the app: the shop's server says which in-app page a URL stands for, and a link outside
 * the shop is first pinged, where only an answer from 200 to 399 counts as reachable.
 */
class UrlInfoRepositoryTest {

    /** Answers every request with [shopAnswer] or [outsideAnswer] and keeps the shop's requests. */
    private val shopRequests = mutableListOf<HttpRequestData>()
    private var shopAnswer = HttpStatusCode.OK to "{}"
    private var outsideAnswer = HttpStatusCode.OK to "{}"
    private val repository = UrlInfoRepository(
        appApiClient { shopRequests += it; respond(shopAnswer.second, shopAnswer.first, jsonHeaders) },
        // the app's "NoInterceptorsAndNoCookies" client, not its API client: a plain client
        HttpClient(MockEngine { respond(outsideAnswer.second, outsideAnswer.first, jsonHeaders) }),
    )

    @Test
    fun theServerTellsWhichPageAUrlOpens() = runBlocking {
        shopAnswer = HttpStatusCode.OK to
            """{"linkedAction":{"appLink":"category/42"},"visitedPageType":3,"visitedPageId":42,"other":true}"""

        val info = repository.getUrlInfo(UrlInfoRequest("https://shop.test/tv"))

        val sent = shopRequests.single()
        assertEquals("/api/catalog/v1/homePage/getUrlInfo", sent.url.encodedPath)
        assertEquals("POST", sent.method.value)
        assertEquals(Json.parseToJsonElement("""{"url":"https://shop.test/tv"}"""),
            Json.parseToJsonElement((sent.body as OutgoingContent.ByteArrayContent).bytes().decodeToString()))
        assertEquals(AppAction("category/42"), info.linkedAction)
        assertEquals(3, info.visitedPageType)
        assertEquals(42, info.visitedPageId)
    }

    @Test
    fun aPingPassesFrom200To399AndFailsOtherwise() = runBlocking {
        for (status in listOf(HttpStatusCode.OK, HttpStatusCode.NotModified)) {
            outsideAnswer = status to ""
            assertEquals("https://elsewhere.test/a", repository.ping("https://elsewhere.test/a"))
        }
        for (status in listOf(HttpStatusCode.NotFound, HttpStatusCode.InternalServerError)) {
            outsideAnswer = status to ""
            val refused = assertThrows(Exception::class.java) { runBlocking { repository.ping("https://elsewhere.test/a") } }
            assertEquals("Response code was not between 200 and 399", refused.message)
        }
        assertEquals(0, shopRequests.size)
    }
}
