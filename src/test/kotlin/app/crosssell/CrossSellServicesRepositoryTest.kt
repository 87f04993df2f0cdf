package app.crosssell

import app.form.FormService
import cz.pridador.base.api.cart.content.api.repository.CartItemsRepository
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.navigation.model.data.Meta
import io.ktor.client.engine.mock.respond
import io.ktor.client.request.get
import io.ktor.client.statement.HttpResponse
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import testing.appApiClient
import testing.jsonHeaders
import testing.NoConnection

/** A cart item's additional services: fetched through the item's form and mapped for the services screen. */
class CrossSellServicesRepositoryTest {

    private val requested = mutableListOf<String>()
    private val client = appApiClient { request ->
        requested += request.url.toString()
        respond(
            """{"self":{"href":"https://shop.test/cart/7/services"},"onClickAction":{"appLink":"shopapp://cart"},
               "itemsCount":2,"commodityImageUri":"https://shop.test/phone.png","commodityName":"Phone X"}""",
            headers = jsonHeaders,
        )
    }

    /** The server: sends each form to its href and hands the answer to the caller's mapping. */
    private val forms = object : FormService {
        override suspend fun <T> request(form: Form, block: suspend (HttpResponse) -> T): T = block(client.get(form.meta.href))
    }

    /** Neither the cart nor the order hub is used by this call. */
    private val cart = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CartItemsRepository::class.java)) { _, _, _ ->
        error("not used")
    } as CartItemsRepository

    @Test
    fun theItemsServicesAreFetchedByItsFormAndNamedAfterTheProduct() = runBlocking {
        val services = CrossSellServicesRepository(cart, forms, NoConnection)
            .fetchAdditionalServices(Form(Meta("https://shop.test/cart/7/services")))

        assertEquals(listOf("https://shop.test/cart/7/services"), requested)
        assertEquals("Phone X", services.productName)
        assertEquals("https://shop.test/phone.png", services.productImgUrl)
        assertEquals(2, services.itemsCount)
    }
}
