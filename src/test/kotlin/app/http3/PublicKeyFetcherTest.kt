/*
 * Runs PublicKeyRepository over a PublicKeyFetcher whose mock client records each request and
 * answers with a fixed key body under the status held in status. The first test asks twice with
 * one client key and expects a single GET to the environment's base URL, then a form holding
 * publicKey gets that key with no new request. The second test makes the server refuse, expects
 * ApiRepositoryException, and then, with the status back to OK, expects a fresh request for the
 * same key.
 */
package app.http3

import app.productdetail2.PublicKeyRepository
import cz.pridador.base.lib.paymentcard.model.data.Environment
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.navigation.model.data.Meta
import cz.pridador.base.utils.form.model.data.Value
import cz.pridador.base.utils.repository.ApiRepositoryException
import io.ktor.client.engine.mock.respond
import io.ktor.client.request.HttpRequestData
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import testing.appApiClient
import testing.failureOf
import testing.jsonHeaders

/**
 * Card payment's public key: PublicKeyRepository asks PublicKeyFetcher with the form's client key, which GETs
 * "<environment base>v1/clientKeys/<key>"; the key is fetched once per client key and environment, and a refusal
 * reaches the caller as the repository's HTTP failure.
 */
class PublicKeyFetcherTest {

    private val requests = mutableListOf<HttpRequestData>()
    private var status = HttpStatusCode.OK
    private val repository = PublicKeyRepository(PublicKeyFetcher(appApiClient { request ->
        requests += request
        // The body holds an extra field besides publicKey, so the test also expects unknown keys
        // in the answer to be accepted.
        respond("""{"publicKey":"10001|ABC","extra":1}""", status, jsonHeaders)
    }))
    /**
     * The base ends with a slash, so the expected URL appends v1/clientKeys/ and the key directly
     * to it.
     */
    private val environment = Environment("https://pay.test/checkoutshopper/")

    private fun form(vararg values: Value) = Form(Meta("card"), values.toList())

    @Test
    fun theClientKeysPublicKeyIsFetchedOnceFromTheEnvironmentAndAStaticKeyWins() = runBlocking {
        val form = form(Value.TextValue(name = "clientKey", value = "live_K1"))

        assertEquals("10001|ABC", repository.getPublicKey(form, environment))
        assertEquals("10001|ABC", repository.getPublicKey(form, environment))

        val sent = requests.single()
        assertEquals(HttpMethod.Get, sent.method)
        assertEquals("https://pay.test/checkoutshopper/v1/clientKeys/live_K1", sent.url.toString())
        // a key given in the form is used without asking the server
        val static = form(Value.TextValue(name = "publicKey", value = "STATIC"), Value.TextValue(name = "clientKey", value = "other"))
        assertEquals("STATIC", repository.getPublicKey(static, environment))
        assertEquals(1, requests.size)
    }

    @Test
    fun aRefusedKeyIsAnHttpFailureAndIsNotCached() = runBlocking {
        status = HttpStatusCode.Forbidden
        val form = form(Value.TextValue(name = "clientKey", value = "live_K2"))

        val failure = failureOf { repository.getPublicKey(form, environment) }

        assertTrue(failure.toString(), failure is ApiRepositoryException)
        status = HttpStatusCode.OK
        assertEquals("10001|ABC", repository.getPublicKey(form, environment))
        // Two requests in all, the refused one and the retry; the retry goes out because the 403
        // left nothing cached.
        assertEquals(2, requests.size)
    }
}
