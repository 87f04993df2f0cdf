/*
 * Exposes a WebViewState flow as a NavCommandWithFinish flow; each collection collects the source
 * through FinishFilteringCollector, which drops null navCommand values.
 */
package cz.pridador.base.android.web.common.ui.compose

import cz.pridador.base.lib.web.common.model.data.NavCommandWithFinish
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import webview.WebViewState

class NavCommandWithFinishFlow(private val source: Flow<WebViewState>) : Flow<NavCommandWithFinish> {
    override suspend fun collect(collector: FlowCollector<NavCommandWithFinish>) =
        source.collect(FinishFilteringCollector(collector))
}
