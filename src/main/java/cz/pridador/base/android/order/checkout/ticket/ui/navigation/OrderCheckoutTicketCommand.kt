/*
 * A navigation command that, when executed, opens the checkout ticket destination through the open
 * method of the dialog-slide base command.
 */
package cz.pridador.base.android.order.checkout.ticket.ui.navigation

import execution.CommandExecutor

import cz.pridador.base.utils.navigation.command.DialogSlideNavCommand

import checkout.TicketDestinationEntry

class OrderCheckoutTicketCommand : DialogSlideNavCommand() {

    override fun consumeExecute(executor: CommandExecutor) {
        this.open(executor, TicketDestinationEntry())
    }
}
