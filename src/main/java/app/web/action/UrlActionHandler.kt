/*
 * Turns an AppAction's href into a SideEffect by trying three routes in order. An href with a
 * non-web scheme goes to the URI navigator. Otherwise, an app action looked up for the href is
 * resolved. If neither applies, the href is loaded as a web page.
 */
package app.web.action

import app.action.handler.ActionHandler
import app.action.send.UriNavigator
import app.contracts.FrameContract
import app.dispatch.AuthUri
import app.url.parse
import app.url.scheme
import actionresolving.ActionResolvingProvider
import app.action.routing.HttpLogger
import webnavigation.WebNavigationRouter
import cz.pridador.base.api.web.navigation.model.WebParams
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.navigation.command.SideEffect
import web.navigation.WebCommandFactory

class UrlActionHandler(
    private val uriResolver: HttpLogger,
    private val actionResolver: ActionResolvingProvider,
    private val loadUrlInfo: FrameContract,
    private val webNavigationRouter: WebNavigationRouter
) : ActionHandler {

    override val defaultId: Int?
        get() = null

    override suspend fun resolveAction(action: AppAction): SideEffect {
        val href = action.form.meta.href
        val uri = AuthUri.parse(href)
        // http is checked on scheme, but https is checked on protocol.name. An href with an empty
        // protocol name also counts as web.
        val isHttp = uri.scheme == "http" || uri.protocol.name == "https"
        // Links with a non-web scheme are resolved directly as app URIs
        if (!isHttp && uri.protocol.name.isNotEmpty()) {
            return (uriResolver as UriNavigator).resolveUri(uri)
        }
        // sideEffectAction stays null when the lookup fails, when it carries no action, or when
        // the action's appLink is "webView".
        val urlInfo = loadUrlInfo.invoke(href)
        val sideEffectAction = urlInfo.getOrNull()
            ?.action
            ?.takeIf { it.appLink != "webView" }
        // If this yields null, control falls through to the web load below.
        val sideEffect = sideEffectAction?.let { actionResolver.resolve(it).ignoreError() }
        if (sideEffect != null) {
            return sideEffect
        }
        val webRequest = WebParams.WebRequest.Load(href)
        // This is the fallback for every href not handled above, such as a plain https link with
        // no app action.
        return (webNavigationRouter as WebCommandFactory).createWebCommand(WebParams(webRequest))
    }
}
