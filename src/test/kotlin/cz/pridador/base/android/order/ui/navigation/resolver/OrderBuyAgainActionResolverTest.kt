package cz.pridador.base.android.order.ui.navigation.resolver

import app.cart.navigation.CartContentNavigationRouter
import app.form.FormService
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.model.data.Meta
import io.ktor.client.engine.mock.respond
import io.ktor.client.request.HttpRequestData
import io.ktor.client.request.request
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import testing.appApiClient
import testing.jsonHeaders

/**
 * "Buy again" on an order: the order's rebuy form is sent, the server answers with the form that puts the
 * goods into the cart, that form is sent in turn, and only then the cart opens.
 */
class OrderBuyAgainActionResolverTest {

    private val requests = mutableListOf<HttpRequestData>()
    private val client = appApiClient {
        requests += it
        if (it.url.encodedPath == "/orders/42/rebuy") {
            respond("""{"href": "https://shop.test/cart/add?items=7,9", "rel": ["submit"], "method": "POST", "value": []}""",
                HttpStatusCode.OK, jsonHeaders)
        } else respond("", HttpStatusCode.OK)
    }

    /** Sends each form to its own link with its own method, as the app's form service does. */
    private val forms = object : FormService {
        override suspend fun <T> request(form: Form, block: suspend (HttpResponse) -> T): T =
            block(client.request(form.meta.href) { method = HttpMethod.parse(form.meta.method ?: "GET") })
    }

    private val cart = SideEffect.doNothing()
    private var cartOpenedAfter = -1
    private val cartRouter = object : CartContentNavigationRouter {
        override fun navigateToCart(): SideEffect { cartOpenedAfter = requests.size; return cart }
        override fun openFullCart() = throw AssertionError()
        override fun toCartContent() = throw AssertionError()
        override fun cartContent() = throw AssertionError()
        override fun back() = throw AssertionError()
    }

    @Test
    fun theAnsweredCartFormIsSentBeforeTheCartOpens() = runBlocking {
        val action = AppAction(appLink = OrderBuyAgainActionResolver.APP_LINK, form = Form(Meta("https://shop.test/orders/42/rebuy", "POST")), enabled = true)

        val result = OrderBuyAgainActionResolver(forms, cartRouter).resolveAction(action)

        assertSame(cart, result)
        assertEquals(listOf("https://shop.test/orders/42/rebuy", "https://shop.test/cart/add?items=7,9"),
            requests.map { it.url.toString() })
        assertEquals(listOf(HttpMethod.Post, HttpMethod.Post), requests.map { it.method })
        assertEquals(2, cartOpenedAfter)
    }
}
