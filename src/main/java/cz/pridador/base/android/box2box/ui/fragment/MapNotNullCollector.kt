/*
 * Collector that forwards to the downstream the URL built from the first entry of each guide
 * state's stack.
 */
package cz.pridador.base.android.box2box.ui.fragment

import app.flow2.Box2BoxGuideViewState
import kotlinx.coroutines.flow.FlowCollector

class MapNotNullCollector(private val downstream: FlowCollector<String>) : FlowCollector<Box2BoxGuideViewState> {
    override suspend fun emit(value: Box2BoxGuideViewState) {
        // An empty stack, or a null from get() or buildUrl(), means that state emits nothing.
        value.stack.firstOrNull()?.get()?.buildUrl()?.let { url ->
            downstream.emit(url)
        }
    }
}
