/*
 * Reduces each router view state to its side effect and passes that on only when it reports it can
 * execute.
 */
package cz.pridador.base.android.bottombar.ui.fragment

import cz.pridador.base.utils.navigation.command.SideEffect
import kotlinx.coroutines.flow.FlowCollector
import app.flow9.RouterProxyViewState

internal class ExecutableEventCollector(
    private val downstream: FlowCollector<SideEffect>,
) : FlowCollector<RouterProxyViewState> {

    override suspend fun emit(value: RouterProxyViewState) {
        val executable = value.sideEffect
        // States whose side effect cannot execute are dropped, with no emission for them.
        if (executable.canExecute) downstream.emit(executable)
    }
}
