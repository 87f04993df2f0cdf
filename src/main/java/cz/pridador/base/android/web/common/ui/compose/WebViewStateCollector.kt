/*
 * Collector that passes each emitted pair of untyped values, together with the held WebView state,
 * to WebViewStateHandler.apply.
 */
package cz.pridador.base.android.web.common.ui.compose

import android.webkit.WebView
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

class WebViewStateCollector(
    private val webViewState: MutableState<WebView?>,
) : FlowCollector<Pair<Any?, Any?>> {

    override suspend fun emit(value: Pair<Any?, Any?>) {
        handleState(value)
    }

    private fun handleState(state: Pair<Any?, Any?>) {
        WebViewStateHandler.apply(
            webViewState = webViewState,
            state = state
        )
    }
}
