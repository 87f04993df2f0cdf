package app.order.serialization

import app.catalog.param.IntentDispatchAction
import app.payment.destination.PaymentDestinationProvider
import app.afterorder.payment.PaymentResultHolder
import app.intent3.IntentFactory
import cz.pridador.base.android.payment.ui.navigation.PaymentRouter
import cz.pridador.base.api.payment.navigation.model.QuickOrderParams

class PaymentDestinationFactory(val paymentResultManager: PaymentResultHolder) : PaymentDestinationProvider {
  fun createWithUrl(
    next: ByteArray?,
    urlNext: String,
    orderId: String?,
  ) = createDestination(
    {
      IntentDispatchAction(
        next = next,
        nextUrl = urlNext,
      )
    },
    orderId,
  )

  /**
   * The handler gets a null orderId, so its cancel branch never fires and it only reports false.
   */
  fun createQuickOrder(quickOrderParams: QuickOrderParams?) = PaymentRouter.showDestinationWithCancellation({ IntentFactory(quickOrderParams) }, QuickOrderHandler(null))

  fun createDestination(
    next: () -> Any,
    orderId: String?,
  ) = PaymentRouter.showDestinationWithCancellation(
    next,
    orderId?.let { OrderCreatedHandler(it) },
  )
}
