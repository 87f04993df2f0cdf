/*
 * Flow that passes on only URL-change events from an untyped upstream, typed as OnUrlChanged. It
 * drops every other value, null included.
 */
package cz.pridador.base.android.web.common.ui.compose

import cz.pridador.base.lib.web.common.model.data.WebClientEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UrlChangedFlow(
    private val source: Flow<Any?>,
) : Flow<WebClientEvent.OnUrlChanged> {

    override suspend fun collect(collector: FlowCollector<WebClientEvent.OnUrlChanged>) {
        source.collect { event ->
            if (event is WebClientEvent.OnUrlChanged) {
                collector.emit(event)
            }
        }
    }
}
