/*
 * Opens the bank account destination for the given AppAction through the dialog-slide command's
 * open call, passing the action through unchanged.
 */
package cz.pridador.base.android.order.complaint.guide.ui.navigation.command

import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.navigation.command.DialogSlideNavCommand

import execution.CommandExecutor

import guidedestination.BankAccountDestination

class MelmeTecBankAccountCommand(
    private val action: AppAction
) : DialogSlideNavCommand() {
    override fun consumeExecute(executor: CommandExecutor) {
        open(executor, BankAccountDestination(action))
    }
}
