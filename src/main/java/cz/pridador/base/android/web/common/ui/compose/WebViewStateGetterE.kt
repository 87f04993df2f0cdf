package cz.pridador.base.android.web.common.ui.compose

import webview.WebViewState as WebScreenState

/**
 * Selects errorVisible (the error message flag) from the state.
 */
class WebViewStateGetterE : (WebScreenState) -> Any? {
    override fun invoke(state: WebScreenState): Any? = state.errorVisible
}
