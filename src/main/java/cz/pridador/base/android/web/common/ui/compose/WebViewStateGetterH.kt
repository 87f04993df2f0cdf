package cz.pridador.base.android.web.common.ui.compose

import webview.WebViewState

/**
 * Selects progressVisible (the full-screen spinner flag) from the state.
 */
class WebViewStateGetterH : (WebViewState) -> Any? {
    override fun invoke(state: WebViewState): Any? = state.progressVisible
}
