/*
 * Opens the store page for packageName, then runs FinishCommand whether or not a store app was
 * found.
 */
package cz.pridador.base.utils.navigation.command

import execution.CommandExecutor

class OpenApplicationStoreAndFinishCommand(private val packageName: String) : SideEffect() {

    override fun consumeExecute(commandExecutor: CommandExecutor) {
        OpenApplicationStoreCommand(packageName).execute(commandExecutor)
        FinishCommand().execute(commandExecutor)
    }
}
