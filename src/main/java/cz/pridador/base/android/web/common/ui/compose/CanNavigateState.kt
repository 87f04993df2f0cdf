/*
 * Returns a pair saying whether the shared web view can go back and forward; when no web view is
 * set, both values are false.
 */
package cz.pridador.base.android.web.common.ui.compose

import android.webkit.WebView
import androidx.compose.runtime.MutableState

internal class CanNavigateState(
    private val webView: MutableState<WebView?>,
) : () -> Pair<Boolean, Boolean> {
    override operator fun invoke(): Pair<Boolean, Boolean> {
        val canGoBack = webView.value?.canGoBack() ?: false
        val canGoForward = webView.value?.canGoForward() ?: false
        return canGoBack to canGoForward
    }
}
