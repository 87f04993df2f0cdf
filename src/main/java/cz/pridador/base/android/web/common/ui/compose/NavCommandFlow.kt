/*
 * Turns a WebViewState flow into a NavCommand flow; collecting it collects the source, forwarding
 * non-null navCommand values through NonNullNavCommandCollector.
 */
package cz.pridador.base.android.web.common.ui.compose

import cz.pridador.base.utils.navigation.command.NavCommand
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import webview.WebViewState

class NavCommandFlow(private val source: Flow<WebViewState>) : Flow<NavCommand> {
    override suspend fun collect(collector: FlowCollector<NavCommand>) = source.collect(NonNullNavCommandCollector(collector))
}
