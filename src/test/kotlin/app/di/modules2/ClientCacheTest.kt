package app.di.modules2

import io.ktor.client.HttpClient
import io.ktor.client.engine.mock.MockEngine
import org.junit.Assert.assertSame
import org.junit.Test

/**
 * The shared clients (one per feature key, rebuilt when the server URL changes): a client closed for a new
 * URL whose client could not be built is not handed out again when the old URL comes back.
 */
class ClientCacheTest {

    private fun client() = HttpClient(MockEngine { error("no request expected") })

    @Test
    fun aClientClosedForANewServerIsNotHandedOutAgain() {
        val first = client()
        assertSame(first, ClientCache.getOrCreate("ClientCacheTest", "https://a.test/") { first })
        runCatching { ClientCache.getOrCreate("ClientCacheTest", "https://b.test/") { error("no server config") } }

        val second = client()
        assertSame(second, ClientCache.getOrCreate("ClientCacheTest", "https://a.test/") { second })
    }
}
