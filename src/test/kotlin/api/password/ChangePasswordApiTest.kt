/*
 * Drives ChangePasswordApi through a mock client that records each request. A shared status field
 * picks the mock's answer, so one test can check the PUT request's method, URL and JSON body, then
 * switch to an empty answer.
 */
package api.password

import cz.pridador.base.lib.account.model.changepassword.request.ChangePassword
import io.ktor.client.engine.mock.respond
import io.ktor.client.engine.mock.toByteArray
import io.ktor.client.request.HttpRequestData
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import testing.appApiClient
import testing.jsonHeaders

/**
 * Changing a signed-in user's password: the old and new passwords (with the SMS code) go with PUT to that
 * user's account; the server's message comes back, and an answer without content gives none.
 */
class ChangePasswordApiTest {

    private val requests = mutableListOf<HttpRequestData>()
    /**
     * Mutable and read on each request, so the test can switch the mock to No Content midway.
     */
    private var status = HttpStatusCode.OK
    private val api = ChangePasswordApi(appApiClient("https://shop.test/") {
        requests += it
        if (status == HttpStatusCode.NoContent) respond("", status)
        else respond("""{"message": "Password changed"}""", status, jsonHeaders)
    })

    @Test
    fun thePasswordsArePutToTheUsersAccountAndTheServersMessageComesBack() = runBlocking {
        // 42 is the user id that becomes a segment of the URL path; 7 and "123456" are the SMS id
        // and code.
        val answer = api.changePassword(ChangePassword("old-secret", "new-secret", "new-secret", 7, "123456"), 42)

        val sent = requests.single()
        assertEquals(HttpMethod.Put, sent.method)
        assertEquals("https://shop.test/api/users/42/v1/account/password", sent.url.toString())
        // Both sides are parsed to JSON elements, so key order and spacing in the sent body do not
        // matter.
        assertEquals(
            Json.parseToJsonElement("""{"oldPassword":"old-secret","password1":"new-secret","password2":"new-secret","smsId":7,"smsCode":"123456"}"""),
            Json.parseToJsonElement(sent.body.toByteArray().decodeToString()),
        )
        assertEquals("Password changed", answer?.message)

        status = HttpStatusCode.NoContent
        // With an empty No Content answer the call returns null; the null SMS id and code are
        // accepted here.
        assertNull(api.changePassword(ChangePassword("a", "b", "b", null, null), 42))
    }
}
