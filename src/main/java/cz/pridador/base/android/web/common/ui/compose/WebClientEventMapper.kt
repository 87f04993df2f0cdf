/*
 * Wraps each web client event in a web-event-emitted intent and emits it, suspending until the
 * downstream collector has handled it before the next event is taken.
 */
package cz.pridador.base.android.web.common.ui.compose

import cz.pridador.base.lib.web.common.model.data.WebClientEvent
import kotlinx.coroutines.flow.FlowCollector
import cz.pridador.base.lib.web.common.viewmodel.web.WebIntent

internal class WebClientEventMapper(
    private val collector: FlowCollector<WebIntent.OnWebEventEmitted>,
) : FlowCollector<WebClientEvent> {
    override suspend fun emit(value: WebClientEvent) =
        collector.emit(WebIntent.OnWebEventEmitted(value))
}
