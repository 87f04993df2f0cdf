/*
 * Collecting it collects the state upstream through the value filter, so downstream gets only the
 * non-null go-back values taken from states.
 */
package cz.pridador.base.android.web.common.ui.compose

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import webview.WebViewState

internal class ValueFilterFlow(
    private val upstream: Flow<WebViewState>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(
            ValueFilterCollector(collector)
        )
    }
}
