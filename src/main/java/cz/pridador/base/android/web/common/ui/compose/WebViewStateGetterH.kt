package cz.pridador.base.android.web.common.ui.compose

import webview.WebViewState as WebScreenState

/**
 * Selects progressVisible (the full-screen spinner flag) from the state.
 */
class WebViewStateGetterH : (WebScreenState) -> Any? {
    override fun invoke(state: WebScreenState): Any? = state.progressVisible
}
