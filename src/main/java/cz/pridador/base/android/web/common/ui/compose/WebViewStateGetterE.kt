package cz.pridador.base.android.web.common.ui.compose

import webview.WebViewState

/**
 * Selects errorVisible (the error message flag) from the state.
 */
class WebViewStateGetterE : (WebViewState) -> Any? {
    override fun invoke(state: WebViewState): Any? = state.errorVisible
}
