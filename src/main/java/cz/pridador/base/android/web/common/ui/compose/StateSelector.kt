package cz.pridador.base.android.web.common.ui.compose

import webview.WebViewState

class StateSelector : (WebViewState) -> Any? {

    /**
     * Selects only progress, so downstream distinct checks react to progress changes alone.
     */
    override fun invoke(state: WebViewState) = state.progress
}
