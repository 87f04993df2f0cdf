/*
 * Lists the requests a web screen can send, as subclasses of one sealed class implementing
 * Request, so a `when` over them can be exhaustive. Events with no payload are singleton objects,
 * and those that carry data are data classes.
 */
package cz.pridador.base.lib.web.common.viewmodel.web

import cz.pridador.base.api.web.navigation.model.WebParams
import cz.pridador.base.lib.web.common.model.data.JavaScriptState
import cz.pridador.base.lib.web.common.model.data.NavCommandWithFinish
import cz.pridador.base.lib.web.common.model.data.WebClientEvent
import app.mvi.Request

internal sealed class WebIntent : Request {
    data class OnViewInitialized(val webParams: WebParams) : WebIntent()
    data class OnViewVisibilityChanged(val visible: Boolean) : WebIntent()

    object OnOpenBrowserClicked : WebIntent()

    data class OnBackPressed(val canGoBack: Boolean) : WebIntent()
    object OnCloseClicked : WebIntent()

    object OnShareClicked : WebIntent()
    /**
     * The url is nullable, so a reload request may arrive without a known address.
     */
    data class OnReloadClicked(val url: String?) : WebIntent()

    data class OnUrl(val url: String) : WebIntent()
    data class OnJavaScriptFinished(val javaScriptState: JavaScriptState) : WebIntent()

    data class OnWebEventEmitted(val webClientEvent: WebClientEvent) : WebIntent()
    data class OnNavigation(val navCommand: NavCommandWithFinish) : WebIntent()

    data class OnStringAction(
        val appActionString: String,
    ) : WebIntent()
}
