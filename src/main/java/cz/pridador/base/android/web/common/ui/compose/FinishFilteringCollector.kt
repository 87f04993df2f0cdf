package cz.pridador.base.android.web.common.ui.compose

import cz.pridador.base.lib.web.common.model.data.NavCommandWithFinish
import kotlinx.coroutines.flow.FlowCollector
import webview.WebViewState as WebScreenState

/**
 * Forwards only non-null navCommandWithFinish values, so a state without one emits nothing; equal
 * values repeat on every such state.
 */
class FinishFilteringCollector(private val collector: FlowCollector<NavCommandWithFinish>) : FlowCollector<WebScreenState> {
    override suspend fun emit(value: WebScreenState) {
        value.navCommand?.let { collector.emit(it) }
    }
}
