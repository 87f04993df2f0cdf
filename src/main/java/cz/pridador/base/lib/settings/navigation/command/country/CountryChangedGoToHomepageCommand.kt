/*
 * Runs after a country change: cancels the SignalR connection manager's scope, stops each client
 * in its connection list, then runs the go-to-homepage command with the same executor.
 */
package cz.pridador.base.lib.settings.navigation.command.country

import execution.CommandExecutor
import cz.pridador.base.utils.navigation.command.SideEffect
import scopes.cancelScope
import setup.FeatureFlags
import setup.goToHomepage
import signalr.CoreSignalRManager
import signalrprovider.DefaultSignalRProvider

internal class CountryChangedGoToHomepageCommand(
    private val setupNavigationRouter: FeatureFlags,
    private val signalRProvider: CoreSignalRManager,
) : SideEffect() {
    override fun consumeExecute(executor: CommandExecutor) {
        // Shut down the live SignalR connections before navigating to the homepage.
        val connectionManager = (signalRProvider as DefaultSignalRProvider).connectionManager
        cancelScope(connectionManager.scope)
        for (client in connectionManager.connections.get()) {
            client.stop()
        }
        // Navigation starts only after every client in the list has had stop called.
        goToHomepage(router = setupNavigationRouter).execute(executor = executor)
    }
}
