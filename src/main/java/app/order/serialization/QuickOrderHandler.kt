/*
 * Handles the end of a quick-order payment: on a failed, canceled or missing result, unless the
 * next route already leads to quick-order confirmation, it opens the order and reports the result
 * as handled.
 */
package app.order.serialization

import androidx.fragment.app.FragmentActivity
import navhost.Activity
import org.koin.java.KoinJavaComponent
import kotlin.lazy
import app.payment.navigation.QuickOrderConfirmationDestination
import ordernavigation.OrderNavigationRouter
import cz.pridador.base.lib.payment.model.general.PaymentResultStatus
import kotlinx.serialization.Serializable

@Serializable(with = QuickOrderHandlerSerializer::class)
data class QuickOrderHandler(
  val orderId: String?,
) : PaymentResultHandler() {
  val lazyRequest = lazy { KoinJavaComponent.get<OrderNavigationRouter>(OrderNavigationRouter::class.java) }

  override fun handle(
    actionHolder: FragmentActivity,
    nextUrl: String?,
    resultStatus: PaymentResultStatus?,
  ): Boolean {
    // Only the first path segment of both routes is compared
    if (resultStatus in listOf(PaymentResultStatus.FAILED, PaymentResultStatus.CANCELED, null)
      && nextUrl?.split("/")
        ?.first() != QuickOrderConfirmationDestination().route.split("/").first()
    ) {
      // A null nextUrl also passes the route check, because null never equals the route's first
      // segment. Example: nextUrl "a/b" against a route "a/{x}" gives "a" on both sides, so
      // nothing opens.
      orderId?.let {
        (lazyRequest.value.order(it, null)).execute(Activity(actionHolder))
        return true
      }
    }
    return false
  }
}
