/*
 * Applies new URL data and web parameters to a WebViewState, and both kinds wrap urlData in a
 * fresh OneShotEvent. Kind 0 also configures the screen from webParams.style: the small progress
 * indicator replaces the full one when smallProgress is true, and it sets the option menu and
 * full-screen flags.
 */
package app.flow12

import app.mvi.OneShotEvent
import webview.WebViewState
import cz.pridador.base.api.web.navigation.model.WebParams
import cz.pridador.base.lib.web.common.model.data.UrlData

class WebStateMapper(
    private val urlData: UrlData,
    private val webParams: WebParams,
    private val kind: Int
) : Function1<WebViewState, WebViewState> {
    override fun invoke(param1: WebViewState): WebViewState {
        return when (kind) {
            // progressVisible and smallProgressVisible are always opposite, so exactly one
            // indicator shows.
            0 -> param1.copy(
                progressVisible = !webParams.style.smallProgress,
                smallProgressVisible = webParams.style.smallProgress,
                showOptionMenu = webParams.style.hasOptionMenu,
                urlData = OneShotEvent(urlData),
                isFullScreenWebView = webParams.style.isFullScreenWebView,
                webParams = webParams
            )

            else -> param1.copy(
                urlData = OneShotEvent(urlData),
                webParams = webParams
            )
        }
    }
}
