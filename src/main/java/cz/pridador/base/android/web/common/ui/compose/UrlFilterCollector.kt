/*
 * For each state, calls consume on its URL data and emits the result, cast to UrlData, only when
 * it is not null; other states emit nothing.
 */
package cz.pridador.base.android.web.common.ui.compose

import cz.pridador.base.lib.web.common.model.data.UrlData
import kotlinx.coroutines.flow.FlowCollector
import webview.WebViewState

internal class UrlFilterCollector(
    private val collector: FlowCollector<UrlData>,
) : FlowCollector<WebViewState> {
    override suspend fun emit(value: WebViewState) {
        value.urlData
            .consume()
            ?.let { collector.emit(it as UrlData) }
    }
}
