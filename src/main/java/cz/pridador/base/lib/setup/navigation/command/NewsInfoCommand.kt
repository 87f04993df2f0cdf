/*
 * Navigates to the news info screen, handing the result receiver to it inside NewsInfoArgs, with
 * true as navigate's third argument.
 */
package cz.pridador.base.lib.setup.navigation.command

import execution.CommandExecutor
import cz.pridador.base.utils.navigation.command.NavCommand
import app.navigation.destination.IndexedDestination
import app.marker3.CollectorScope
import kotlin.Unit
import app.navigation.destination5.NewsInfoArgs

internal class NewsInfoCommand(private val resultReceiver: CollectorScope<Unit>) : NavCommand() {
    override fun consumeExecute(executor: CommandExecutor) {
        val destination = IndexedDestination(8, NewsInfoArgs(resultReceiver))
        navigate(executor, destination, true)
    }
}
