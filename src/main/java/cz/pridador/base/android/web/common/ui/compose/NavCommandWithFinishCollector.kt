/*
 * Wraps a plain callback as a FlowCollector of NavCommandWithFinish, so every emitted value
 * reaches the callback in order and nothing is filtered.
 */
package cz.pridador.base.android.web.common.ui.compose

import cz.pridador.base.lib.web.common.model.data.NavCommandWithFinish
import kotlinx.coroutines.flow.FlowCollector

class NavCommandWithFinishCollector(
    private val action: (NavCommandWithFinish) -> Unit,
) : FlowCollector<NavCommandWithFinish> {
    override suspend fun emit(value: NavCommandWithFinish) = collectFinish(value)

    suspend fun collectFinish(finish: NavCommandWithFinish) = action(finish)
}
