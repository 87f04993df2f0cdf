/*
 * Exposes methods that page JavaScript can call and forwards each call as a JavaScriptState into
 * the eventSink's state channel. Nothing is sent while eventSink is null.
 */
package app.order.webview

import android.webkit.JavascriptInterface
import kotlinx.coroutines.channels.trySendBlocking
import cz.pridador.base.lib.web.common.model.data.JavaScriptState

class WebJavaScriptBridge {

    var eventSink: StateHolder? = null

    @JavascriptInterface
    fun ajaxFinish(url: String) {
        eventSink?.let { it.state.trySendBlocking(JavaScriptState.OnAjaxFinished(url)) }
    }

    @JavascriptInterface
    fun onReceiveValue(message: String?) {
        // A null message sends nothing.
        if (message != null) {
            eventSink?.let { it.state.trySendBlocking(JavaScriptState.OnHtmlLoaded) }
        }
    }
}
