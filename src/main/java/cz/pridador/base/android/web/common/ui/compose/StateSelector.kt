package cz.pridador.base.android.web.common.ui.compose

import webview.WebViewState

class StateSelector : (WebViewState) -> Any? {

    /**
     * Selects only the refresh-progress flag, so downstream distinct checks react to its changes alone.
     */
    override fun invoke(state: WebViewState) = state.isRefreshAnimated
}
