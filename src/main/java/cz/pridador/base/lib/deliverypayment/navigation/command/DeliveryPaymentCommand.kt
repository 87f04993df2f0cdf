/*
 * Navigates to the delivery and payment destination, handing the ignoreSelected flag on to
 * DeliveryPaymentDestination unchanged.
 */
package cz.pridador.base.lib.deliverypayment.navigation.command

import cz.pridador.base.utils.navigation.command.NavCommand
import app.delivery2.DeliveryPaymentDestination
import execution.CommandExecutor
import app.inappmessaging.CoreUtils

internal class DeliveryPaymentCommand(private val ignoreSelected: Boolean) : NavCommand() {

    override fun consumeExecute(executor: CommandExecutor) {
        // Only the true case calls switchAndNavigate with a key from CoreUtils.createOrderKey();
        // false uses a plain navigate.
        if (ignoreSelected) {
            val destination = DeliveryPaymentDestination(true)
            switchAndNavigate(
                executor,
                CoreUtils.createOrderKey(),
                destination
            )
        } else {
            navigate(executor, DeliveryPaymentDestination(false))
        }
    }
}
