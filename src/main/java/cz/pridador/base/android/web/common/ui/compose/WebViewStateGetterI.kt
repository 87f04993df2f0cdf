package cz.pridador.base.android.web.common.ui.compose

import webscreen.WebScreenState

/**
 * Selects content from the state.
 */
class WebViewStateGetterI : (WebScreenState) -> Any? {
    override fun invoke(state: WebScreenState): Any? = state.content
}
