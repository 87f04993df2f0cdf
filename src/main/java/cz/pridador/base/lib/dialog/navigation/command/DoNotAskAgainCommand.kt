/*
 * A navigation command that, when executed, opens a dialog destination carrying the given
 * DoNotAskAgainParams through the open helper inherited from DialogSlideNavCommand.
 */
package cz.pridador.base.lib.dialog.navigation.command

import execution.CommandExecutor
import cz.pridador.base.api.dialog.api.model.data.DoNotAskAgainParams
import cz.pridador.base.utils.navigation.command.DialogSlideNavCommand
import app.navigation.destination2.IndexedDestination

class DoNotAskAgainCommand(private val params: DoNotAskAgainParams) : DialogSlideNavCommand() {
    override fun consumeExecute(executor: CommandExecutor) {
        open(
            executor = executor,
            destination = IndexedDestination(4, params),
        )
    }
}
