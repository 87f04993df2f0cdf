/*
 * Cold flow adapter: each collect call collects the upstream state flow through a new filtering
 * collector, so separate collectors share no state.
 */
package cz.pridador.base.android.bottombar.ui.fragment

import cz.pridador.base.utils.navigation.command.SideEffect
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.flow9.RouterProxyViewState

internal class ExecutableEventFlow(
    private val upstream: Flow<RouterProxyViewState>,
) : Flow<SideEffect> {

    override suspend fun collect(collector: FlowCollector<SideEffect>) {
        upstream.collect(ExecutableEventCollector(collector))
    }
}
