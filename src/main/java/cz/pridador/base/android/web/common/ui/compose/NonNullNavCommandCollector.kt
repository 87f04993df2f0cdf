/*
 * Adapts a NavCommand collector to receive WebViewState values, forwarding each state's navCommand
 * and ignoring states where it is null.
 */
package cz.pridador.base.android.web.common.ui.compose

import cz.pridador.base.utils.navigation.command.NavCommand
import kotlinx.coroutines.flow.FlowCollector
import webview.WebViewState

class NonNullNavCommandCollector(private val collector: FlowCollector<NavCommand>) : FlowCollector<WebViewState> {
    override suspend fun emit(value: WebViewState) {
        value.navCommand?.let { collector.emit(it) }
    }
}
