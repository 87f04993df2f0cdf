/*
 * Drives PaymentResultHandler with recording fakes and checks what it asks of the order router,
 * the cart and the message presenter after one payment result. The router fake stores each order
 * opening in `opened`, the cart fake stores each reload request in `cartReloads`, and `handle`
 * gathers the presented messages into `shown` while a single execute call runs. The
 * PendingRequestHolder is shared with the handler, so a test sets its reference before handling
 * and can check afterwards whether it was cleared. The lists keep growing across calls within a
 * test, so later checks read the last entry or the size.
 */
package app.navigation20

import app.cart.CacheControl
import app.eventlog.EventLogHelper
import app.orders.texts.OrderTexts
import app.resource.LocalizedText
import app.resource.StringResourceResolver
import app.ui.message.ErrorEventMessage
import app.ui.message.EventMessage
import app.ui.message.EventMessagePresenter
import app.ui.message.InfoEventMessage
import cz.pridador.base.api.log.event.api.model.EventLogParams
import cz.pridador.base.api.order.navigation.model.PaymentFailedParams
import cz.pridador.base.api.payment.navigation.model.PaymentContext
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.form.model.data.Value
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.model.data.Meta
import java.util.Locale
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import ordernavigation.OrderNavigationRouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The answer to a payment: it opens the order (marked as new when it is the pending or a freshly created order,
 * which also reloads the cart), with the failure texts when the payment failed, and shows the server's message.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentResultHandlerTest {

    /**
     * One call to the router's three-argument order overload, kept whole so a test can check the
     * form, the new-order flag and the failure texts separately.
     */
    private class Opened(val form: Form, val isFirstLoad: Boolean, val params: PaymentFailedParams?)

    private val opened = mutableListOf<Opened>()
    private val cartReloads = mutableListOf<Pair<Boolean, Duration>>()
    private val shown = mutableListOf<EventMessage>()
    /**
     * Shared by the test and the handler; a test puts an order number into its reference to make
     * that order the pending one.
     */
    private val pending = PendingRequestHolder()

    /**
     * Only the order(form, isFirstLoad, params) overload records anything; every other route
     * returns doNothing and is never checked here.
     */
    private val router = object : OrderNavigationRouter {
        override fun order(form: Form, isFirstLoad: Boolean, params: PaymentFailedParams?): SideEffect {
            opened += Opened(form, isFirstLoad, params)
            return SideEffect.doNothing()
        }
        override fun orders() = SideEffect.doNothing()
        override fun order(orderId: String, params: PaymentFailedParams?) = SideEffect.doNothing()
        override fun helpdesk(form: Form) = SideEffect.doNothing()
        override fun dialPhone(phone: String) = SideEffect.doNothing()
        override fun openOrderForm(form: Form, push: Boolean, replace: Boolean) = SideEffect.doNothing()
    }
    /**
     * A real presenter resolving texts in English; both event-log methods do nothing, so logging
     * cannot change any result.
     */
    private val messages = EventMessagePresenter(
        StringResourceResolver(RuntimeEnvironment.getApplication(), Locale.ENGLISH),
        object : EventLogHelper {
            override fun log(params: EventLogParams, throwable: Throwable?) {}
            override fun logError(params: EventLogParams, throwable: Throwable?) {}
        },
    )
    /**
     * Records the force flag and the delay of every cart reload the handler asks for.
     */
    private val cart = object : CacheControl {
        override suspend fun observeCart(force: Boolean, delay: Duration) {
            cartReloads += force to delay
        }
    }
    private val handler = PaymentResultHandler(router, messages, cart, pending)

    private fun text(name: String, value: String) = Value.TextValue(name = name, value = value)

    /**
     * The app link is empty, so the handler can only act on the form's href and values.
     */
    private fun action(href: String, vararg values: Value) =
        AppAction(appLink = "", form = Form(Meta(href), values.toList()), enabled = true)

    private fun handle(action: AppAction, context: PaymentContext? = null) = runBlocking {
        // Starting UNDISPATCHED subscribes the collector to messageFlow before execute runs, so a
        // message emitted during execute is not missed.
        val collector = launch(start = CoroutineStart.UNDISPATCHED) { messages.messageFlow.collect { shown += it } }
        handler.execute(action, context)
        // Lets the collector take a message emitted at the end of execute before it is cancelled.
        yield()
        // collect never ends by itself, so without the cancel runBlocking would wait forever.
        collector.cancel()
    }

    @Test
    fun thePendingOrderOpensAsNewAndReloadsTheCart() {
        // The pending reference equals the order number at the end of the href, which makes this
        // order count as new.
        pending.reference.set("123456789")
        handle(action("https://shop.test/orders/123456789", text("Message", "Thank you"), text("initialCreated", "0")))

        val order = opened.single()
        assertEquals(true, order.isFirstLoad)
        assertNull(order.params)
        // The href gains initialCreated=1 and the form value changes from "0" to "1".
        assertEquals("https://shop.test/orders/123456789?initialCreated=1", order.form.meta.href)
        assertEquals("1", order.form.get<Value.TextValue>("initialCreated").value)
        // A new order causes exactly one forced reload with a 500 ms delay.
        assertEquals(listOf(true to 500.milliseconds), cartReloads)
        assertEquals(listOf(InfoEventMessage(LocalizedText.fromString("Thank you"))), shown)
        // The pending reference is cleared once it has matched.
        assertNull(pending.reference.get())
    }

    @Test
    fun aFailedPaymentOpensTheOrderWithTheFailureAndShowsTheMessageAsAnError() {
        // The pending reference names a different order, so this one is not treated as new.
        pending.reference.set("999999999")
        val failed = action(
            "https://shop.test/orders/123456789",
            text("Message", "Card declined"),
            text("RedirectUrlOrderDetail", "https://shop.test/orders/123456789?isErrorPayment=1"),
        )
        handle(failed)

        val order = opened.single()
        assertEquals(false, order.isFirstLoad)
        // On failure the action's form is passed to the router unchanged.
        assertEquals(failed.form, order.form)
        // The title is the fixed OrderTexts.paymentFailed text and the body is the server's
        // Message.
        assertEquals(PaymentFailedParams(OrderTexts.paymentFailed, LocalizedText.fromString("Card declined")), order.params)
        assertEquals(listOf(ErrorEventMessage(LocalizedText.fromString("Card declined"))), shown)
        // No reload, because the order is not new.
        assertEquals(emptyList<Any>(), cartReloads)

        // A freshly created order (told by the payment context) counts as new too.
        handle(action("https://shop.test/orders/123456789"), PaymentContext("123456789", newOrderCreated = true))
        assertEquals(true, opened.last().isFirstLoad)
        // The size counts the reload from this second call only, since the first call added none.
        assertEquals(1, cartReloads.size)
    }

    @Test
    fun theServersPaymentResultGivesTheFailureTextsUnlessThePaymentAwaitsReview() {
        // Builds an action whose form carries one PaymentDetailResult subform with Title, Message
        // and Type values.
        fun result(type: String) = action(
            "https://shop.test/orders/123456789",
            Value.FormArrayValue(
                name = "PaymentDetailResult",
                value = listOf(Form(Meta(""), listOf(text("Title", "Declined"), text("Message", "Try another card"), text("Type", type)))),
            ),
        )
        handle(result("decline"))
        // With Type "decline", Title and Message become the failure texts, as LocalizedText.text
        // rather than fromString.
        assertEquals(PaymentFailedParams(LocalizedText.text("Declined"), LocalizedText.text("Try another card")), opened.last().params)

        handle(result("review"))
        // With Type "review" no failure texts are passed at all.
        assertNull(opened.last().params)
    }
}
