package cz.pridador.base.android.web.common.ui.compose

import cz.pridador.base.lib.web.common.model.data.WebClientEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import webview.WebViewEvent

internal class WebClientEventFlow(
    private val upstream: Flow<WebClientEvent>,
) : Flow<WebViewEvent.ClientEvent> {
    /**
     * Wraps each upstream client event one-to-one, without filtering or reordering.
     */
    override suspend fun collect(collector: FlowCollector<WebViewEvent.ClientEvent>) {
        upstream.collect(
            WebClientEventMapper(collector)
        )
    }
}
