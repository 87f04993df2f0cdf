/*
 * Opens the cross-sell screen for one order item, identified by its id, through the dialog-slide
 * navigation of its base command.
 */
package cz.pridador.base.android.crosssell.ui.navigation.command

import crosssell.CrossSellScreen
import cz.pridador.base.utils.navigation.command.DialogSlideNavCommand
import execution.CommandExecutor

class CrossSellCommand(private val orderItemId: Int) : DialogSlideNavCommand() {
    override fun consumeExecute(executor: CommandExecutor) {
        open(executor, CrossSellScreen(orderItemId))
    }
}
