/*
 * Navigation command that opens a deep link by wrapping the AuthUri's uri in a DeepLinkDestination
 * inside IndexedDestination 18.
 */
package cz.pridador.base.lib.delayed.payment.navigation.command

import execution.CommandExecutor
import cz.pridador.base.utils.navigation.command.NavCommand
import app.dispatch.AuthUri
import delayedpayment.DeepLinkDestination
import app.navigation.destination.IndexedDestination

class DelayedPaymentProxyCommand(private val deepLink: AuthUri) : NavCommand() {

  /**
   * Passes true as navigate's third argument; the command holds no state besides the deep link.
   */
  override fun consumeExecute(executor: CommandExecutor) = navigate(executor,
    IndexedDestination(18, DeepLinkDestination(deepLink.uri)),
    true)

}
