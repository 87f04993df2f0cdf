/*
 * Builds payment destinations by passing a deferred action and an optional PaymentResultHandler to
 * PaymentRouter.showDestinationWithCancellation; that handler decides what opens once payment
 * ends.
 */
package app.order.serialization

import app.catalog.param.IntentDispatchAction
import app.payment.destination.PaymentDestinationProvider
import app.afterorder.payment.PaymentResultHolder
import app.intent3.IntentFactory
import cz.pridador.base.android.payment.ui.navigation.PaymentRouter
import cz.pridador.base.api.payment.navigation.model.QuickOrderParams
import cz.pridador.base.android.payment.ui.navigation.command.AfterOrderCommand
import cz.pridador.base.api.payment.navigation.model.AfterOrderParams
import cz.pridador.base.utils.navigation.command.SideEffect

class PaymentDestinationFactory(val paymentResultManager: PaymentResultHolder) : PaymentDestinationProvider {
  fun createWithUrl(
    next: ByteArray?,
    urlNext: String,
    orderId: String?,
  ) = createDestination(
    {
      // Kept inside the lambda so the intent action is built and invoked only when the router
      // calls it, not when the destination is created.
      IntentDispatchAction(
        next, 4,
        urlNext,
      ).invoke()
    },
    orderId,
  )

  /**
   * The QuickOrderHandler gets a null orderId, so its handle returns false on every path.
   */
  fun createQuickOrder(quickOrderParams: QuickOrderParams?) = PaymentRouter.showDestinationWithCancellation({ IntentFactory(7, quickOrderParams).invoke() }, QuickOrderHandler(null))

  /**
   * The command that opens the after-order screen for these params (the same command the
   * after-order link and notification open).
   */
  fun createAfterOrderCommand(params: AfterOrderParams): SideEffect = AfterOrderCommand(params)

  fun createDestination(
    next: () -> Any?,
    orderId: String?,
  ) = PaymentRouter.showDestinationWithCancellation(
    next,
    orderId?.let { OrderCreatedHandler(it) },
  )
}
