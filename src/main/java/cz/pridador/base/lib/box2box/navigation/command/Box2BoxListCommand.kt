/*
 * Opens the orders list by navigating to an IndexedDestination that carries the
 * Box2BoxOrdersOverview given at construction.
 */
package cz.pridador.base.lib.box2box.navigation.command

import execution.CommandExecutor
import cz.pridador.base.lib.box2box.model.navigation.data.Box2BoxOrdersOverview
import cz.pridador.base.utils.navigation.command.NavCommand
import app.navigation.destination2.IndexedDestination

class Box2BoxListCommand(private val ordersOverview: Box2BoxOrdersOverview) : NavCommand() {
    override fun consumeExecute(executor: CommandExecutor) {
        // The overview is passed on unchanged.
        navigate(executor, IndexedDestination(10, ordersOverview))
    }
}
