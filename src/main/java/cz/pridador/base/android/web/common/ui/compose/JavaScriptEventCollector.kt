package cz.pridador.base.android.web.common.ui.compose

import kotlinx.coroutines.flow.FlowCollector
import webview.WebViewEvent
import webview.WebViewEventHandler

internal class JavaScriptEventCollector(
    private val handler: WebViewEventHandler,
) : FlowCollector<WebViewEvent.JavaScriptStateChanged> {
    /**
     * Each change is dispatched directly, duplicates included.
     */
    override suspend fun emit(value: WebViewEvent.JavaScriptStateChanged) =
        handler.dispatch(value)
}
