package cz.pridador.base.android.web.common.ui.compose

import webscreen.WebScreenState

/**
 * Selects error from the state.
 */
class WebViewStateGetterE : (WebScreenState) -> Any? {
    override fun invoke(state: WebScreenState): Any? = state.error
}
