/*
 * Adapts a collector of NavCommandWithFinish into a collector of WebViewState, forwarding each
 * state's navCommand and skipping states where it is null.
 */
package cz.pridador.base.android.web.common.ui.compose

import cz.pridador.base.lib.web.common.model.data.NavCommandWithFinish
import kotlinx.coroutines.flow.FlowCollector
import webview.WebViewState

class FinishFilteringCollector(private val collector: FlowCollector<NavCommandWithFinish>) : FlowCollector<WebViewState> {
    override suspend fun emit(value: WebViewState) {
        value.navCommand?.let { collector.emit(it) }
    }
}
