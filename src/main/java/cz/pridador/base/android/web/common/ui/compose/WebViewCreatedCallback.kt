/*
 * Handles WebView creation by first calling onCreated with the new view, then storing the view and
 * its WebViewManager into Compose state.
 */
package cz.pridador.base.android.web.common.ui.compose

import android.webkit.WebView
import androidx.compose.runtime.MutableState
import webview.WebViewManager

/** Stores a reference in [webViewManagerState] and [webViewState]. */
class WebViewCreatedCallback(
    val onCreated: (WebView) -> Unit,
    val webViewState: MutableState<WebView?>,
    val webViewManagerState: MutableState<WebViewManager?>,
) : (WebView, WebViewManager) -> Unit {
    fun onWebViewCreated(createdWebView: WebView, createdWebViewManager: WebViewManager) {
        // onCreated runs before the states are written, so code it triggers still reads the
        // previous view and manager from them.
        onCreated(createdWebView)
        webViewState.value = createdWebView
        webViewManagerState.value = createdWebViewManager
    }

    override fun invoke(createdWebView: WebView, createdWebViewManager: WebViewManager) =
        onWebViewCreated(createdWebView, createdWebViewManager)
}
