/*
 * A single shared consumer that accepts a web view and does nothing with it.
 */
package cz.pridador.base.android.web.common.ui.compose

import android.webkit.WebView

internal object NullWebViewConsumer : (WebView) -> Unit {
    override fun invoke(view: WebView) = Unit
}
