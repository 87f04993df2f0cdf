/*
 * Opens the inbox screen, which takes no arguments, through the dialog-slide navigation of its
 * base command.
 */
package cz.pridador.base.android.inbox.ui.navigation.command

import cz.pridador.base.utils.navigation.command.DialogSlideNavCommand
import execution.CommandExecutor
import inbox.InboxScreen

class InboxCommand : DialogSlideNavCommand() {
    override fun consumeExecute(executor: CommandExecutor) {
        open(executor, InboxScreen())
    }
}
