/*
 * Collecting it collects the state upstream through the URL filter, so downstream receives only
 * the non-null URL data taken from states.
 */
package cz.pridador.base.android.web.common.ui.compose

import cz.pridador.base.lib.web.common.model.data.UrlData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import webview.WebViewState

internal class UrlFilterFlow(
    private val upstream: Flow<WebViewState>,
) : Flow<UrlData> {
    override suspend fun collect(collector: FlowCollector<UrlData>) {
        upstream.collect(
            UrlFilterCollector(collector)
        )
    }
}
