/*
 * For each state, calls consume on its go-back value and emits it as a Boolean only when the
 * result is not null.
 */
package cz.pridador.base.android.web.common.ui.compose

import kotlinx.coroutines.flow.FlowCollector
import webview.WebViewState

internal class ValueFilterCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<WebViewState> {
    override suspend fun emit(value: WebViewState) {
        value.goBack
            .consume()
            ?.let { collector.emit(it as Boolean) }
    }
}
