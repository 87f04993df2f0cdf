/*
 * Configures a ScrollAwareWebView once on construction. It enables JavaScript, DOM storage and
 * pinch zoom, sets the clients and touch listener, and registers two JavaScript bridges. It also
 * holds the pending file chooser callback and launcher that FileChooserChromeClient reads and
 * writes.
 */
package app.order.webview

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Build
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebViewClient
import app.cart2.BririNo
import app.navigation22.WebNavigator

class WebViewConfigurator(
    private val webView: ScrollAwareWebView,
    val fileChooserLauncher: BririNo,
    webViewClient: WebViewClient,
    javaScriptHandler: WebJavaScriptBridge,
    webNavigator: WebNavigator,
) {

    var filePathCallback: ValueCallback<Array<Uri>>? = null

    init {
        val loadWithOverview: Boolean? = false
        @SuppressLint("ClickableViewAccessibility")
        val touchListener = WebTouchListener()
        with(webView.settings) {
            javaScriptEnabled = true
            domStorageEnabled = true
            setSupportZoom(true)
            builtInZoomControls = true
            // Zoom works by gestures while the on-screen zoom buttons stay hidden.
            displayZoomControls = false
            // isAlgorithmicDarkeningAllowed exists only from API 33, hence the version check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                isAlgorithmicDarkeningAllowed = true
            }

            if (loadWithOverview == true) {
                loadWithOverviewMode = true
                useWideViewPort = true
            }
        }

        with(webView) {
            setWebViewClient(webViewClient)
            requestFocus(View.FOCUS_DOWN)
            setOnTouchListener(touchListener)
            scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
            webChromeClient = FileChooserChromeClient(this@WebViewConfigurator)
            // Page scripts reach these objects under the names Android and WebViewBridge.
            addJavascriptInterface(javaScriptHandler, "Android")
            addJavascriptInterface(webNavigator, "WebViewBridge")
        }
    }
}
