/*
 * Handles the end of a payment for an existing order: a canceled or missing result opens that
 * order and reports the payment result as handled.
 */
package app.order.serialization

import androidx.fragment.app.FragmentActivity
import navhost.Activity
import org.koin.java.KoinJavaComponent
import kotlin.lazy
import ordernavigation.OrderNavigationRouter
import cz.pridador.base.lib.payment.model.general.PaymentResultStatus
import kotlinx.serialization.Serializable

@Serializable(with = OrderCreatedHandlerSerializer::class)
data class OrderCreatedHandler(
  val orderId: String?,
) : PaymentResultHandler() {
  /**
   * A body property, so equals, hashCode and the encoded form ignore it; Koin is queried only on
   * the first handle that reaches it.
   */
  val lazyRequest = lazy { KoinJavaComponent.get<OrderNavigationRouter>(OrderNavigationRouter::class.java) }

  override fun handle(
    actionHolder: FragmentActivity,
    nextUrl: String?,
    resultStatus: PaymentResultStatus?,
  ): Boolean {
    // A FAILED or any other status falls through to false, as does a null orderId.
    if (resultStatus in listOf(PaymentResultStatus.CANCELED, null)) {
      orderId?.let {
        (lazyRequest.value.order(it, null)).execute(Activity(actionHolder))
        return true
      }
    }
    return false
  }
}
