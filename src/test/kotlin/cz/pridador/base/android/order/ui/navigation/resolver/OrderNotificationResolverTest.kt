/*
 * Drives the resolver with a fake router that records every single-order call and returns one
 * shared side effect, so the returned effect and the recorded list together show which route was
 * taken. Every other router member throws AssertionError, so a push sent anywhere else fails the
 * test at once.
 */
package cz.pridador.base.android.order.ui.navigation.resolver

import cz.pridador.base.api.notification.api.model.data.NotificationMsg
import cz.pridador.base.api.order.navigation.model.PaymentFailedParams
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.navigation.command.SideEffect
import ordernavigation.OrderNavigationRouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

/**
 * A push about an order (message type 6) opens that order's detail by the message's target id, without
 * payment-failure texts; other message types are left to the other handlers.
 */
class OrderNotificationResolverTest {

    /**
     * One shared instance; assertSame checks identity, so the resolver has to hand back the
     * router's own effect.
     */
    private val detail = SideEffect.doNothing()
    private val opened = mutableListOf<Pair<String, PaymentFailedParams?>>()

    private val router = object : OrderNavigationRouter {
        override fun order(orderId: String, params: PaymentFailedParams?): SideEffect {
            opened += orderId to params
            return detail
        }
        override fun orders() = throw AssertionError("orders")
        override fun order(form: Form, isFirstLoad: Boolean, params: PaymentFailedParams?) = throw AssertionError("form")
        override fun helpdesk(form: Form) = throw AssertionError("helpdesk")
        override fun dialPhone(phone: String) = throw AssertionError("phone")
        override fun openOrderForm(form: Form, push: Boolean, replace: Boolean) = throw AssertionError("openOrderForm")
    }

    /**
     * Only the type varies; the second argument is the text the test expects back as the order id.
     */
    private fun push(type: Int) = NotificationMsg(type, "1234567", "Order", "Sent", null, null, null)

    @Test
    fun anOrderPushOpensTheOrderByItsIdAndOtherTypesAreNotTaken() {
        val resolver = OrderNotificationResolver_Factory.newInstance(router)

        assertSame(detail, resolver.resolveNotification(push(6)))
        assertEquals(listOf("1234567" to null), opened)

        // Type 16 gives null, and the unchanged count below shows the router was not called for
        // it.
        assertNull(resolver.resolveNotification(push(16)))
        assertEquals(1, opened.size)
    }
}
