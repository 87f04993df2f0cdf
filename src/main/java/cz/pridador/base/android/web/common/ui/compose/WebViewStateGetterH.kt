package cz.pridador.base.android.web.common.ui.compose

import webscreen.WebScreenState

/**
 * Selects toolbar from the state.
 */
class WebViewStateGetterH : (WebScreenState) -> Any? {
    override fun invoke(state: WebScreenState): Any? = state.toolbar
}
