/*
 * A side effect that navigates the executor's activity to the URL built from a resolved
 * destination. The optional payment result handler is passed as the navigation callback.
 */
package cz.pridador.base.android.payment.ui.navigation

import cz.pridador.base.utils.navigation.command.ResolvedDestination
import cz.pridador.base.utils.navigation.command.SideEffect
import execution.CommandExecutor
import navigation.navigate
import app.order.serialization.PaymentResultHandler

internal class DestinationWithCancellationSideEffect(
    private val destination: () -> ResolvedDestination,
    private val cancellationCallback: PaymentResultHandler?,
) : SideEffect() {
    /**
     * Destination is a function, so it is resolved only when the side effect executes, not when it
     * is constructed.
     */
    override fun consumeExecute(executor: CommandExecutor) = executor.activity.navigate(
        destination = destination().get().buildUrl(),
        callback = cancellationCallback
    )
}
