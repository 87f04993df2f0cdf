package cz.pridador.base.android.web.common.ui.compose

import cz.pridador.base.lib.web.common.model.data.JavaScriptState
import kotlinx.coroutines.flow.FlowCollector
import webview.WebViewEvent

internal class JavaScriptStateMapper(
    private val collector: FlowCollector<WebViewEvent.JavaScriptStateChanged>,
) : FlowCollector<JavaScriptState> {
    /**
     * Wraps the raw state unchanged for the downstream collector.
     */
    override suspend fun emit(value: JavaScriptState) =
        collector.emit(WebViewEvent.JavaScriptStateChanged(value))
}
