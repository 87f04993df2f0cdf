package cz.pridador.base.android.web.common.ui.compose

import webview.WebViewState

/**
 * Selects smallProgressVisible (the thin progress bar flag) from the state.
 */
class WebViewStateGetterI : (WebViewState) -> Any? {
    override fun invoke(state: WebViewState): Any? = state.smallProgressVisible
}
