/*
 * Action that reports the held WebView's current URL to the dispatcher as a CurrentUrl intent.
 */
package cz.pridador.base.android.web.common.ui.compose

import android.webkit.WebView
import androidx.compose.runtime.MutableState
import webview.WebViewDispatcher
import webview.WebViewIntent

class CurrentUrlAction(
    private val webViewState: MutableState<WebView?>,
    private val dispatcher: WebViewDispatcher,
) : () -> Unit {

    override fun invoke() {
        // Does nothing when no WebView is held yet or the WebView has no URL.
        webViewState.value?.url?.let { currentUrl ->
            dispatcher.dispatch(WebViewIntent.CurrentUrl(currentUrl))
        }
    }
}
