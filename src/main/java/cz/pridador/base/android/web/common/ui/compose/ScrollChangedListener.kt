/*
 * Records WebView vertical scroll as a negated float in Compose state, so a view scrolled 120 px
 * down stores -120f.
 */
package cz.pridador.base.android.web.common.ui.compose

import android.webkit.WebView
import androidx.compose.runtime.MutableState
import webview.ScrollObservableWebView

class ScrollChangedListener(
    private val scrollState: MutableState<Float>,
) : ScrollObservableWebView.OnScrollChangedCallback {
    override fun onScrollChanged(
        view: WebView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int,
    ) {
        // Horizontal offsets and the old positions are ignored.
        scrollState.value = (-scrollY).toFloat()
    }
}
