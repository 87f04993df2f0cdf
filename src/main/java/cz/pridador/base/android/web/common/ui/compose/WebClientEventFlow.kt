/*
 * Collecting it collects the web client event upstream and emits each event wrapped in a
 * web-event-emitted intent, one per upstream event and in the same order.
 */
package cz.pridador.base.android.web.common.ui.compose

import cz.pridador.base.lib.web.common.model.data.WebClientEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import cz.pridador.base.lib.web.common.viewmodel.web.WebIntent

internal class WebClientEventFlow(
    private val upstream: Flow<WebClientEvent>,
) : Flow<WebIntent.OnWebEventEmitted> {
    override suspend fun collect(collector: FlowCollector<WebIntent.OnWebEventEmitted>) {
        upstream.collect(
            WebClientEventMapper(collector)
        )
    }
}
