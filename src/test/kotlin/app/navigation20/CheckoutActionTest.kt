package app.navigation20

import app.cart.CacheControl
import cz.pridador.base.api.order.navigation.model.PaymentFailedParams
import cz.pridador.base.api.payment.navigation.model.PaymentContext
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.model.data.Meta
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.runBlocking
import ordernavigation.OrderNavigationRouter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Opening the order after a checkout: a newly created order is pushed with the initialCreated flag and the cart is
 * reloaded; the current screen is replaced unless the link already is an order detail (id and access token).
 */
@RunWith(RobolectricTestRunner::class)
class CheckoutActionTest {

    private val opened = mutableListOf<Triple<String, Boolean, Boolean>>()
    private val cartReloads = mutableListOf<Pair<Boolean, Duration>>()
    private val pending = PendingRequestHolder()

    private val router = object : OrderNavigationRouter {
        override fun openOrderForm(form: Form, push: Boolean, replace: Boolean): SideEffect {
            opened += Triple(form.meta.href, push, replace)
            return SideEffect.doNothing()
        }
        override fun orders() = SideEffect.doNothing()
        override fun order(form: Form, isFirstLoad: Boolean, params: PaymentFailedParams?) = SideEffect.doNothing()
        override fun order(orderId: String, params: PaymentFailedParams?) = SideEffect.doNothing()
        override fun helpdesk(form: Form) = SideEffect.doNothing()
        override fun dialPhone(phone: String) = SideEffect.doNothing()
    }
    private val cart = object : CacheControl {
        override suspend fun observeCart(force: Boolean, delay: Duration) {
            cartReloads += force to delay
        }
    }
    private val checkout = CheckoutAction(router, cart, pending)

    private fun action(href: String) = AppAction(appLink = "", form = Form(Meta(href)), enabled = true)

    @Test
    fun aNewOrderIsPushedFlaggedAndReloadsTheCartWhileAnOrderDetailLinkIsNotReplaced() = runBlocking {
        pending.reference.set("123456789")
        checkout.execute(action("https://shop.test/orders/123456789"), null)
        assertEquals(Triple("https://shop.test/orders/123456789?initialCreated=1", true, true), opened.last())
        assertEquals(listOf(true to 500.milliseconds), cartReloads)

        // The pending id was used up: the same link again is an existing order; a detail link is not replaced.
        checkout.execute(action("https://shop.test/orders/123456789/AbCdEf0123456789"), null)
        assertEquals(Triple("https://shop.test/orders/123456789/AbCdEf0123456789", false, false), opened.last())
        assertEquals(1, cartReloads.size)

        // A payment context that tells of a new order makes it new even without the pending id.
        checkout.execute(action("https://shop.test/orders/123456789/AbCdEf0123456789"), PaymentContext(null, newOrderCreated = true))
        assertEquals(Triple("https://shop.test/orders/123456789/AbCdEf0123456789?initialCreated=1", true, false), opened.last())
        assertEquals(2, cartReloads.size)
    }
}
