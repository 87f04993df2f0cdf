/*
 * Wraps a plain callback as a FlowCollector of NavCommand, calling it once for every emitted
 * command in emission order.
 */
package cz.pridador.base.android.web.common.ui.compose

import cz.pridador.base.utils.navigation.command.NavCommand
import kotlinx.coroutines.flow.FlowCollector

class NavCommandCollector(
    private val action: (NavCommand) -> Unit,
) : FlowCollector<NavCommand> {
    override suspend fun emit(value: NavCommand) = collectCommand(value)

    suspend fun collectCommand(command: NavCommand) = action(command)
}
