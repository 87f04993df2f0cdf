/*
 * A PaymentResultBase subtype built from the listed dependencies, exposing every one except
 * delayedPaymentRouter as a read-only property.
 */
package payment.delayed

import app.afterorder.payment.PaymentResultHolder
import app.checkout2.PaymentRouterHolder
import app.order.serialization.PaymentResultBase
import app.ui.message.EventMessagePresenter
import delayedpayment.DelayedPaymentRouter
import app.action.routing.HttpLogger

class DelayedPaymentArgs(
    delayedPaymentRouter: DelayedPaymentRouter,
    val uriResolvingProvider: HttpLogger,
    val noticeSource: EventMessagePresenter,
    val paymentResultManager: PaymentResultHolder,
    val resolver: PaymentRouterHolder,
) : PaymentResultBase()
