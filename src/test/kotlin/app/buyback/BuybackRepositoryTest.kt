/*
 * Tests BuybackRepository with a FormService fake that records each requested href and answers
 * with BuybackProducts pages popped from a queue. The queue must be filled before the calls, one
 * page per request. searchProducts and getNextProductsPage both start from the next link of the
 * page loaded before them. That is why each test calls getFirstProductsPage first.
 */
package app.buyback

import app.form.FormService
import cz.pridador.base.lib.buyback.model.product.response.BuybackProducts
import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.action.model.response.Descriptor
import cz.pridador.base.utils.action.model.response.Paging
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.navigation.model.data.Meta
import io.ktor.client.statement.HttpResponse
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import cz.pridador.base.utils.form.model.response.Form as ResponseForm
import cz.pridador.base.utils.navigation.model.response.Meta as ResponseMeta
import testing.NoConnection

/**
 * The buyback product search: the term goes into the query of the next products page's link (replacing an
 * earlier term, keeping the other parameters), a null term loads that link as it is, and hasNext follows the
 * page just loaded.
 */
class BuybackRepositoryTest {

    /** The server: records each href sent and answers with the products page queued for it. */
    private class ProductsServer : FormService {
        val sent = mutableListOf<String>()
        /**
         * Popped in insertion order; removeFirst throws NoSuchElementException if a request
         * arrives with no page queued.
         */
        val pages = ArrayDeque<BuybackProducts>()

        @Suppress("UNCHECKED_CAST")
        override suspend fun <T> request(form: Form, block: suspend (HttpResponse) -> T): T {
            sent += form.meta.href
            return pages.removeFirst() as T
        }
    }

    /**
     * The page's next action exists only when nextHref is given, and hasNext is expected to be
     * true exactly then.
     */
    private fun page(nextHref: String?) = BuybackProducts(
        Descriptor("https://shop.test/buyback/products"),
        emptyList(),
        Paging.AppPage(
            0, 10, 30, null, null,
            nextHref?.let { AppAction(appLink = "next", form = ResponseForm(ResponseMeta(it))) },
            null,
        ),
    )

    @Test
    fun theSearchTermIsPutIntoTheNextPagesLink() = runBlocking {
        val server = ProductsServer()
        val repository = BuybackRepository(server, NoConnection)
        // Three pages for three requests: the first page, the search, then the load with a null
        // term.
        server.pages += page("https://shop.test/buyback/products?offset=10&searchTerm=old")
        server.pages += page("https://shop.test/buyback/products?offset=20")
        server.pages += page(null)

        assertTrue(repository.getFirstProductsPage(Form(Meta("https://shop.test/buyback/products"))).hasNext)

        assertTrue(repository.searchProducts("phone").hasNext)
        // The earlier searchTerm=old is replaced by phone, while offset=10 stays in its place.
        assertEquals("https://shop.test/buyback/products?offset=10&searchTerm=phone", server.sent[1])

        // The second page's link is sent unchanged, and the third page has no next link, so
        // hasNext is false.
        assertFalse(repository.searchProducts(null).hasNext)
        assertEquals("https://shop.test/buyback/products?offset=20", server.sent[2])
    }

    @Test
    fun theNextProductsPageFollowsTheProductsNextLink() = runBlocking {
        val server = ProductsServer()
        val repository = BuybackRepository(server, NoConnection)
        server.pages += page("https://shop.test/buyback/products?offset=10")
        server.pages += page(null)

        repository.getFirstProductsPage(Form(Meta("https://shop.test/buyback/products")))
        // Sent to the first page's next link; the page that answers has none, so hasNext is false.
        assertFalse(repository.getNextProductsPage().hasNext)
        assertEquals(
            listOf("https://shop.test/buyback/products", "https://shop.test/buyback/products?offset=10"),
            server.sent,
        )
    }
}
