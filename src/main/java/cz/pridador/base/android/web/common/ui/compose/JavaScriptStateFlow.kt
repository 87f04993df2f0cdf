/*
 * Collecting it collects the JavaScript state upstream and emits each state, wrapped in a
 * JavaScript-finished intent, to the downstream collector, one intent per state and in the same
 * order.
 */
package cz.pridador.base.android.web.common.ui.compose

import cz.pridador.base.lib.web.common.model.data.JavaScriptState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import cz.pridador.base.lib.web.common.viewmodel.web.WebIntent

internal class JavaScriptStateFlow(
    private val upstream: Flow<JavaScriptState>,
) : Flow<WebIntent.OnJavaScriptFinished> {
    override suspend fun collect(collector: FlowCollector<WebIntent.OnJavaScriptFinished>) {
        upstream.collect(
            JavaScriptStateMapper(collector)
        )
    }
}
