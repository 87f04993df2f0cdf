/*
 * Finishes the update flow with an OK result and, as its side effect, opens the application store
 * for this app's own package.
 */
package cz.pridador.base.lib.setup.navigation.command

import execution.CommandExecutor
import cz.pridador.base.utils.navigation.command.OpenApplicationStoreCommand
import cz.pridador.base.utils.navigation.model.data.FinishCommandResult
import app.permission.AppProvider

/**
 * Command with side effect of opening the application store.
 */
internal class AppUpdateApplicationStoreCommand(
    private val appProvider: AppProvider,
) : AppUpdateResultCommand(FinishCommandResult.OK) {

    /**
     * The package name is read from the app provider when the command runs, not when it is
     * constructed.
     */
    override fun consumeExecute(
        executor: CommandExecutor,
    ) = OpenApplicationStoreCommand(appProvider.getApp().packageName).execute(executor)
}
