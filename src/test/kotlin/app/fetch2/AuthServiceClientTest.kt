package app.fetch2

import cz.pridador.base.lib.identity.model.auth.request.TokenRequest
import io.ktor.client.engine.mock.respond
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.request.forms.FormDataContent
import io.ktor.http.HttpStatusCode
import io.ktor.http.Parameters
import io.ktor.http.Url
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import testing.appApiClient
import testing.jsonHeaders

/** Sign-in tokens: how a token request is sent to the authorization server and how its answer is read. */
class AuthServiceClientTest {

    private var form: Parameters? = null
    /** Answers every request with [status] and the JSON [body], keeping the form that was sent. */
    private fun client(status: HttpStatusCode, body: String) = AuthServiceClient(appApiClient {
        form = (it.body as? FormDataContent)?.formData
        respond(body, status, jsonHeaders)
    })

    private val refresh = TokenRequest("refresh_token", null, null, "app", null, "openid", "r-1", null, mapOf("ui_locales" to "cs", "skip" to null))
    private val tokenUrl = Url("https://login.shop.test/token")

    /** A refresh sends only the fields it has (plus extras with a value) and reads the new tokens. */
    @Test
    fun aRefreshSendsItsFieldsAndReadsTheTokens() = runBlocking {
        val tokens = client(HttpStatusCode.OK, """{"access_token":"a-2","token_type":"Bearer","refresh_token":"r-2"}""")
            .requestToken(refresh, tokenUrl)
        assertEquals("a-2", tokens.access_token)
        assertEquals("r-2", tokens.refresh_token)
        assertEquals(
            mapOf("grant_type" to listOf("refresh_token"), "client_id" to listOf("app"), "scope" to listOf("openid"),
                "refresh_token" to listOf("r-1"), "ui_locales" to listOf("cs")),
            form!!.entries().associate { it.key to it.value },
        )
    }

    /** A refused grant comes back as the server's OAuth error; an error without such a body fails. */
    @Test
    fun aRefusedGrantIsReadAsTheServersError() = runBlocking {
        val refused = client(HttpStatusCode.BadRequest, """{"error":"invalid_grant","error_description":"Expired"}""")
            .requestToken(refresh, tokenUrl)
        assertEquals("invalid_grant", refused.error)
        assertNull(refused.access_token)
        assertThrows(ClientRequestException::class.java) {
            runBlocking { client(HttpStatusCode.Unauthorized, "[]").requestToken(refresh, tokenUrl) }
        }
        Unit
    }
}
