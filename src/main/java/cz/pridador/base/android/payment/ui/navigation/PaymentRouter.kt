package cz.pridador.base.android.payment.ui.navigation

import app.order.serialization.PaymentResultHandler
import cz.pridador.base.utils.navigation.command.ResolvedDestination
import cz.pridador.base.utils.navigation.command.SideEffect

/**
 * Builds the side effects that open a payment destination; PaymentDestinationFactory calls it for
 * the order and quick order payments.
 */
object PaymentRouter {
    /**
     * The destination is resolved lazily, when the side effect runs; [cancellationCallback] (null
     * when there is no order to cancel) is handed to the navigator together with the URL.
     */
    @JvmStatic
    fun showDestinationWithCancellation(
        destination: () -> Any?,
        cancellationCallback: PaymentResultHandler?,
    ): SideEffect = DestinationWithCancellationSideEffect(
        { destination() as ResolvedDestination },
        cancellationCallback,
    )
}
