/*
 * Adapts the guide view model's StateFlow into a Flow<String> by passing every state to a
 * MapNotNullCollector.
 */
package cz.pridador.base.android.box2box.ui.fragment

import app.flow2.Box2BoxGuideViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

// Emits the destination URL of each guide state, skipping states without one
class Box2BoxGuideFragmentContentLambdaInlinedMapNotNullClosure0x1x1(
    upstream: StateFlow<Box2BoxGuideViewState>
) : Flow<String> {

    private val upstream: Flow<Box2BoxGuideViewState> = upstream

    /**
     * Each collect call builds its own MapNotNullCollector; since the upstream is a StateFlow,
     * collection lasts until cancelled.
     */
    override suspend fun collect(collector: FlowCollector<String>) {
        val mapNotNullCollector = MapNotNullCollector(collector)
        upstream.collect(mapNotNullCollector)
    }
}
