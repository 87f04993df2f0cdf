package cz.pridador.base.android.web.common.ui.compose

import cz.pridador.base.utils.navigation.command.NavCommand
import kotlinx.coroutines.flow.FlowCollector
import webview.WebViewState as WebScreenState

/**
 * States with a null navCommand are dropped; repeated equal commands are each forwarded again.
 */
class NonNullNavCommandCollector(private val collector: FlowCollector<NavCommand>) : FlowCollector<WebScreenState> {
    override suspend fun emit(value: WebScreenState) {
        value.navCommand?.let { collector.emit(it) }
    }
}
