/*
 * Every emitted value, true or false alike, triggers goBack on the shared web view; it is ignored
 * while none is set.
 */
package cz.pridador.base.android.web.common.ui.compose

import android.webkit.WebView
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

internal class GoBackOnSignalCollector(
    private val webView: MutableState<WebView?>,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        webView.value?.goBack()
    }
}
