/*
 * Each invocation dispatches the Retry event to the given web view event handler.
 */
package cz.pridador.base.android.web.common.ui.compose

import webview.WebViewEvent
import webview.WebViewEventHandler

internal class DispatchSecondEventAction(
    private val handler: WebViewEventHandler,
) : () -> Unit {
    override fun invoke() {
        handler.dispatch(WebViewEvent.Retry)
    }
}
