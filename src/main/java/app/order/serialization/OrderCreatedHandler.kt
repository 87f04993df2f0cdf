package app.order.serialization

import androidx.fragment.app.o0_2
import app.callback.ActionCallback
import kotlin.lazy
import app.order.action.cancellableAction
import ordernavigation.OrderNavigationRouter
import cz.pridador.base.lib.payment.model.general.PaymentResultStatus
import kotlinx.serialization.Serializable

@Serializable(with = OrderCreatedHandlerSerializer::class)
data class OrderCreatedHandler(
  val orderId: String?,
) : PaymentResultHandler() {
  val lazyRequest = lazy { OrderNavigationRouter() }

  override fun handle(
    actionHolder: o0_2,
    nextUrl: String?,
    resultStatus: PaymentResultStatus?,
  ): Boolean {
    // A null status is treated like a cancel, so an unknown outcome still triggers the cleanup
    // action.
    if (resultStatus in listOf(PaymentResultStatus.CANCELED, null)) {
      // Without an order id there is nothing to act on, and false is returned so another path
      // handles the result.
      orderId?.let {
        (lazyRequest.value.cancellableAction(it, 4)).execute(ActionCallback(actionHolder))
        return true
      }
    }
    return false
  }
}
