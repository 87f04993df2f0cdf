/*
 * Invoking it calls goBack on the shared web view, or does nothing while none is set.
 */
package cz.pridador.base.android.web.common.ui.compose

import android.webkit.WebView
import androidx.compose.runtime.MutableState

internal class GoBackAction(
    private val webView: MutableState<WebView?>,
) : () -> Unit {
    override fun invoke() {
        webView.value?.goBack()
    }
}
