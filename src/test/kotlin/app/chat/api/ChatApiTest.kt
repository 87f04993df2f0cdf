/*
 * Builds ChatApi over the shared app client, whose mock engine records every request in requests
 * and answers through the answer lambda. Each test swaps that lambda before its calls. The first
 * test checks that the POST body is the JSON of ChatInitParams.toRequest and that
 * ChatInitialization maps the answer. The second checks that failures come back as
 * ApiRepositoryException subclasses, caught by failureOf. Because requests collects every call in
 * a test, the assertions read single() or last().
 */
package app.chat.api

import app.resource.TextStringResource
import cz.pridador.base.api.chat.api.model.data.ChatInitConfiguration
import cz.pridador.base.api.chat.api.model.data.ChatInitialization
import cz.pridador.base.api.chat.api.model.data.ChatPageType
import cz.pridador.base.api.chat.api.model.data.Message
import cz.pridador.base.api.chat.api.model.request.ChatInitParams
import cz.pridador.base.api.chat.api.model.request.Rating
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
 * The chat's server calls through a client set up as the app sets up its API client (success expected, JSON
 * content type, the app's Json): opening the chat posts the page's params and its answer becomes the chat's
 * configuration; a refusal or a missing network reaches the chat as the repository's failure kinds.
 */
class ChatApiTest {

    private val requests = mutableListOf<HttpRequestData>()
    /**
     * Default answer: an empty JSON object with status 200, replaced by each test before its first
     * call.
     */
    private var answer: suspend MockRequestHandleScope.(HttpRequestData) -> HttpResponseData =
        { respond("{}", HttpStatusCode.OK, jsonHeaders) }
    /**
     * The engine lambda reads answer at request time, so reassigning answer changes what the next
     * request gets.
     */
    private val api = ChatApi(appApiClient { requests += it; answer(it) })

    @Test
    fun openingTheChatPostsThePageAndTurnsTheAnswerIntoTheChatsConfiguration() = runBlocking {
        answer = { respond(INIT_ANSWER, HttpStatusCode.OK, jsonHeaders) }

        // startNewSession = true is expected to become forceInitialize:true in the body, and the
        // OrderDetail id becomes entityId.
        val request = ChatInitParams.OrderDetail("O-17").toRequest(message = null, startNewSession = true)
        val chat = ChatInitialization(api.initChat("https://shop.test/chat/init", request))

        val sent = requests.single()
        assertEquals(HttpMethod.Post, sent.method)
        assertEquals("https://shop.test/chat/init", sent.url.toString())
        // Both sides are parsed into JsonElement, so key order and spacing don't affect the
        // comparison.
        assertEquals(
            Json.parseToJsonElement("""{"entityId":"O-17","forceInitialize":true,"pageType":"OrderDetail","userIsLoggedIn":true}"""),
            Json.parseToJsonElement(sent.body.toByteArray().decodeToString()),
        )
        assertTrue(chat.showChat)
        // The cast fails the test if the configuration is not InSession.
        val configuration = chat.configuration as ChatInitConfiguration.InSession
        assertEquals("s-1", configuration.sessionId)
        assertEquals(ChatPageType.OrderDetail, configuration.pageType)
        // the message of a type the app doesn't know is left out
        assertEquals(listOf("Hello"), configuration.messages.map { (it as Message.Text).value.text })
    }

    @Test
    fun aRefusalCarriesTheServersMessageAndNoNetworkIsReportedAsSuch() = runBlocking {
        // The capitalised Message field is expected in userMessage; code is not checked.
        answer = { respond("""{"Message":"Chat is closed","code":7}""", HttpStatusCode.Forbidden, jsonHeaders) }
        val refusal = failureOf { api.initChat("https://shop.test/chat/init", ChatInitParams.Other.toRequest(null)) }
        assertTrue(refusal is ApiRepositoryException.Forbidden)
        assertEquals("Chat is closed", ((refusal as ApiRepositoryException).userMessage as TextStringResource).text)
        // debugMessage is expected to carry the request URL.
        assertEquals("https://shop.test/chat/init", refusal.debugMessage)

        // a rating the server rejects without a readable message falls back to the status text
        answer = { respond("rejected", HttpStatusCode.BadRequest, jsonHeaders) }
        val rejected = failureOf { api.rateChat("https://shop.test/chat/rate", Rating(9)) }
        assertTrue(rejected is ApiRepositoryException.BadRequest)
        assertEquals("Bad Request", ((rejected as ApiRepositoryException).userMessage as TextStringResource).text)
        // Compared as an exact string here, so the body's field order and formatting matter.
        assertEquals("""{"rating":9}""", requests.last().body.toByteArray().decodeToString())

        // Thrown inside the engine, so the call fails before any response exists.
        answer = { throw UnknownHostException("offline") }
        assertTrue(failureOf { api.rateChat("https://shop.test/chat/rate", Rating(5)) }
            is ApiRepositoryException.NetworkConnectionUnavailable)
    }

    private companion object {
        /**
         * pageType arrives as lowercase orderDetail yet is expected as ChatPageType.OrderDetail,
         * and unusedField is a key the model lacks, so parsing must tolerate unknown keys for the
         * test to pass.
         */
        const val INIT_ANSWER = """{"showChat":true,"configuration":{
            "teamName":"Support","senderType":"chatbot","sessionId":"s-1","sessionExist":true,
            "sessionOnDemand":false,"pageType":"orderDetail","unusedField":1,
            "messages":[
              {"type":"text","value":"Hello","senderType":"chatbot","timestamp":"2026-01-05T10:00:00Z","allowTextInput":true},
              {"type":"video","value":"v.mp4","senderType":"chatbot","timestamp":"2026-01-05T10:00:01Z","allowTextInput":true}
            ]}}"""
    }
}
