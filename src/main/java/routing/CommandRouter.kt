package routing

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import app.deeplink.NavigationEntry
import app.route.Route
import execution.CommandExecutor
import tab.TabIdentifier

/**
 * The navigation operations a command runs against its executor: fragment content where an
 * activity hosts the screen, routes where a Compose screen navigates.
 */
interface CommandRouter {

    fun navigate(commandExecutor: CommandExecutor, contentFactory: NavigationEntry, route: Route)

    /** A null contentFactory only resets. */
    fun resetAndNavigate(commandExecutor: CommandExecutor, contentFactory: NavigationEntry?, route: Route?)

    fun switchAndNavigate(
        commandExecutor: CommandExecutor,
        tabIdentifier: TabIdentifier,
        contentFactory: NavigationEntry?,
        route: Route?
    )

    fun closeBottomBarBottomSheet(commandExecutor: CommandExecutor)

    fun pop(commandExecutor: CommandExecutor)

    fun push(commandExecutor: CommandExecutor, contentFactory: NavigationEntry)

    fun stackIntent(
        context: Context,
        contentFactories: List<NavigationEntry>,
        route: Route?,
        tabIdentifier: TabIdentifier
    ): Intent?

    /** The entry shown on top of the current tab, or null when there is none. */
    fun topOfTheStack(activity: FragmentActivity): NavigationEntry?
}
