/*
 * Runs as a side effect on locale change: it stops the SignalR layer and then navigates to the
 * main screen through the setup router, on the same executor that consumed it.
 */
package cz.pridador.base.android.settings.ui.navigation.command.locale

import a30.SetupNavigationRouter
import a30.navigateToMainCommand

import execution.CommandExecutor

import cz.pridador.base.utils.navigation.command.SideEffect

import gz.CoreSignalRApiProvider

import app.serverconfig2.CoreSignalRApiProviderImpl

import xe1.cancelScope

class LocaleChangedGoToQuadeZoCommand(
    private val setupNavigationRouter: SetupNavigationRouter,
    private val coreSignalRApiProvider: CoreSignalRApiProvider,
) : SideEffect() {

    override fun consumeExecute(executor: CommandExecutor) {
        // Shut down all SignalR connections before restarting at the home proxy
        val repository = (coreSignalRApiProvider as CoreSignalRApiProviderImpl).repository
        cancelScope(repository.scope)
        for (connection in repository.connections.get()) {
            connection.disconnect()
        }
        setupNavigationRouter.navigateToMainCommand().execute(executor)
    }
}
