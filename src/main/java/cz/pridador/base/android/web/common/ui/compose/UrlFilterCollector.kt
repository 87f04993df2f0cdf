package cz.pridador.base.android.web.common.ui.compose

import cz.pridador.base.lib.web.common.model.data.UrlData
import kotlinx.coroutines.flow.FlowCollector
import webview.WebViewState as WebViewUiState

internal class UrlFilterCollector(
    private val collector: FlowCollector<UrlData>,
) : FlowCollector<WebViewUiState> {
    /**
     * Consume yields the event at most once, so a re-collected state does not resend the URL.
     */
    override suspend fun emit(value: WebViewUiState) {
        value.urlData
            .consume()
            ?.let { collector.emit(it as UrlData) }
    }
}
