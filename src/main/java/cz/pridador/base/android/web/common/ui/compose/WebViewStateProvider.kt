/*
 * Supplies the same WebViewState instance on every call.
 */
package cz.pridador.base.android.web.common.ui.compose

import webview.WebViewState

class WebViewStateProvider(private val state: WebViewState) : () -> WebViewState {
    override fun invoke(): WebViewState = state
}
