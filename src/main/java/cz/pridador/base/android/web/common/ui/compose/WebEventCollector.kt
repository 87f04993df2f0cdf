package cz.pridador.base.android.web.common.ui.compose

import kotlinx.coroutines.flow.FlowCollector
import webview.WebViewEvent
import webview.WebViewEventHandler

internal class WebEventCollector(
    private val handler: WebViewEventHandler,
) : FlowCollector<WebViewEvent.ClientEvent> {
    /**
     * Each client event is dispatched directly to the handler, in arrival order.
     */
    override suspend fun emit(value: WebViewEvent.ClientEvent) =
        handler.dispatch(value)
}
