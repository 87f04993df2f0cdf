/*
 * Collects a flow of untyped values, using mode to decide how each value is cast and what it does
 * with the shared MutableState. Modes 0 and 1 write into the state. Mode 2 and all other modes
 * read a WebView or a WebViewConfigurator out of the state and drive navigation. Each collector
 * instance must be paired with a stream and a state whose types match its mode, or the casts
 * throw.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.productdetail.ui

import android.webkit.WebView
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector
import app.order.webview.WebViewConfigurator
import cz.pridador.base.lib.web.common.model.data.UrlData
import cz.pridador.base.lib.web.common.model.data.WebClientEvent
import events.IntentEvent

public class WebViewEventHandler(
    val webViewState: MutableState<Any?>,
    val mode: Int,
) : FlowCollector<Any?> {
    // mode selects which event stream this collector handles
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // Only page-finished events set the state to false; other client events are
                // ignored.
                if ((value as WebClientEvent) is WebClientEvent.OnPageFinished) {
                    webViewState.value = false
                }
            }
            1 -> {
                webViewState.value = value as IntentEvent
            }
            2 -> {
                // The cast rejects non-Boolean values. Going back happens only when the state
                // holds a WebView, so a null state does nothing.
                value as Boolean
                (webViewState.value as WebView?)?.goBack()
            }
            else -> {
                // This branch handles any mode other than 0, 1 or 2.
                val data = value as UrlData
                val configurator = webViewState.value as WebViewConfigurator?
                if (configurator != null) {
                    val webView = configurator.webView
                    val (url, postData) = data
                    // A URL with no post data is loaded directly; otherwise it is posted with that
                    // data.
                    if (postData == null) {
                        webView.loadUrl(url)
                    } else {
                        webView.postUrl(url, postData)
                    }
                }
            }
        }
    }
}
