package cz.pridador.base.android.bottombar.ui.fragment

import cz.pridador.base.utils.navigation.viewmodel.ExecutableEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.flow9.RouterProxyViewState

internal class ExecutableEventFlow(
    private val upstream: Flow<RouterProxyViewState>,
) : Flow<ExecutableEvent> {

    override suspend fun collect(collector: FlowCollector<ExecutableEvent>) {
        // Cold wrapper: each collect starts a fresh upstream collection, so every collector sees
        // only executable side effects from then on.
        upstream.collect(ExecutableEventCollector(collector))
    }
}
