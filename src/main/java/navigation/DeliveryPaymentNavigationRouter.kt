package navigation

import cz.pridador.base.utils.navigation.command.NavCommand

/**
 * Navigation to the delivery and payment step of the checkout (DeliveryPaymentCommandFactory
 * implements it).
 */
interface DeliveryPaymentNavigationRouter {

    /**
     * The command that opens the delivery and payment screen; [displaySavedAddresses] is the flag
     * DeliveryPaymentCommand is built with (true switches to the orders graph first).
     */
    fun createCommand(displaySavedAddresses: Boolean): NavCommand
}
