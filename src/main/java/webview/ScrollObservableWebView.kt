/*
 * A WebView subclass that passes each scroll-position change to one replaceable listener.
 */
package webview

import android.content.Context
import android.webkit.WebView

/**
 * WebView that reports every scroll change to an optional callback.
 */
class ScrollObservableWebView(context: Context) : WebView(context) {

    /**
     * Null means no listener. Setting a new one replaces the old, and passing null removes it.
     */
    private var onScrollChangedCallback: OnScrollChangedCallback? = null

    fun setOnScrollChangedCallback(callback: OnScrollChangedCallback?) {
        onScrollChangedCallback = callback
    }

    override fun onScrollChanged(scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        super.onScrollChanged(scrollX, scrollY, oldScrollX, oldScrollY)
        // Runs after super, so the view's own scroll handling is done before the listener gets the
        // old and new offsets.
        onScrollChangedCallback?.onScrollChanged(this, scrollX, scrollY, oldScrollX, oldScrollY)
    }

    interface OnScrollChangedCallback {
        fun onScrollChanged(view: WebView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int)
    }
}
