/*
 * Opens the cross-sell screen as a dialog slide for one order item, and hands that item's id to
 * CrossSellDestination when executed.
 */
package cz.pridador.base.lib.crosssell.navigation.command

import crosssellnav.CrossSellDestination
import cz.pridador.base.utils.navigation.command.DialogSlideNavCommand
import execution.CommandExecutor

class CrossSellCommand(private val orderItemId: Int) : DialogSlideNavCommand() {

    override fun consumeExecute(executor: CommandExecutor) {
        open(executor, CrossSellDestination(orderItemId))
    }
}
