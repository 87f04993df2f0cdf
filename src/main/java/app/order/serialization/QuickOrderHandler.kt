package app.order.serialization

import androidx.fragment.app.o0_2
import app.callback.ActionCallback
import kotlin.lazy
import app.order.action.cancellableAction
import app.payment.navigation.QuickOrderConfirmationDestination
import ordernavigation.OrderNavigationRouter
import cz.pridador.base.lib.payment.model.general.PaymentResultStatus
import kotlinx.serialization.Serializable

@Serializable(with = QuickOrderHandlerSerializer::class)
data class QuickOrderHandler(
  val orderId: String?,
) : PaymentResultHandler() {
  val lazyRequest = lazy { OrderNavigationRouter() }

  override fun handle(
    actionHolder: o0_2,
    nextUrl: String?,
    resultStatus: PaymentResultStatus?,
  ): Boolean {
    // Only the first path segment of both routes is compared
    if (resultStatus in listOf(PaymentResultStatus.FAILED, PaymentResultStatus.CANCELED, null)
      && nextUrl?.split("/")
        ?.first() != QuickOrderConfirmationDestination().route.split("/").first()
    ) {
      // With a null orderId no action runs and false is returned; the factory creates this handler
      // with null.
      orderId?.let {
        (lazyRequest.value.cancellableAction(it, 6)).execute(ActionCallback(actionHolder))
        return true
      }
    }
    return false
  }
}
