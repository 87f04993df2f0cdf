package cz.pridador.base.android.web.common.ui.compose

import cz.pridador.base.lib.web.common.model.data.JavaScriptState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import webview.WebViewEvent

internal class JavaScriptStateFlow(
    private val upstream: Flow<JavaScriptState>,
) : Flow<WebViewEvent.JavaScriptStateChanged> {
    /**
     * One JavaScriptStateChanged per upstream state, in arrival order, with no deduplication.
     */
    override suspend fun collect(collector: FlowCollector<WebViewEvent.JavaScriptStateChanged>) {
        upstream.collect(
            JavaScriptStateMapper(collector)
        )
    }
}
