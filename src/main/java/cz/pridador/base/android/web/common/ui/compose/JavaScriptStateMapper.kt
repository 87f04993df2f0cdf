/*
 * Wraps each collected JavaScript state in a JavaScript-finished intent and emits it, suspending
 * until the downstream collector has handled it before the next state is taken.
 */
package cz.pridador.base.android.web.common.ui.compose

import cz.pridador.base.lib.web.common.model.data.JavaScriptState
import kotlinx.coroutines.flow.FlowCollector
import cz.pridador.base.lib.web.common.viewmodel.web.WebIntent

internal class JavaScriptStateMapper(
    private val collector: FlowCollector<WebIntent.OnJavaScriptFinished>,
) : FlowCollector<JavaScriptState> {
    override suspend fun emit(value: JavaScriptState) =
        collector.emit(WebIntent.OnJavaScriptFinished(value))
}
