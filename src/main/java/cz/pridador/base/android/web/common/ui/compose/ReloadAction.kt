/*
 * Action that asks the dispatcher to reload the WebView by sending the Reload intent.
 */
package cz.pridador.base.android.web.common.ui.compose

import webview.WebViewDispatcher
import webview.WebViewIntent

class ReloadAction(
    private val dispatcher: WebViewDispatcher,
) : () -> Unit {

    override fun invoke() {
        dispatcher.dispatch(WebViewIntent.Reload)
    }
}
