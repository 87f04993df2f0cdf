package cz.pridador.base.android.web.common.ui.compose

import webview.WebViewState as WebScreenState

/**
 * Selects smallProgressVisible (the thin progress bar flag) from the state.
 */
class WebViewStateGetterI : (WebScreenState) -> Any? {
    override fun invoke(state: WebScreenState): Any? = state.smallProgressVisible
}
