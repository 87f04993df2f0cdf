package routing

import app.deeplink.NavigationEntry
import app.route.Route
import execution.CommandExecutor

/**
 * Opens an entry for a command: in a new activity where an activity runs the command, by its
 * route where a Compose screen does.
 */
interface NavigationRouter {

    fun open(executor: CommandExecutor, contentFactory: NavigationEntry, route: Route)

    fun switch(executor: CommandExecutor, contentFactory: NavigationEntry, route: Route)
}
