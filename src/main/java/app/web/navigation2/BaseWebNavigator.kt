/*
 * Turns a URL into a web command by wrapping it in a load request inside WebParams and passing it
 * to the router. The router must also implement WebCommandFactory, or the cast throws.
 */
package app.web.navigation2

import app.web.navigator.WebNavigator
import webnavigation.WebNavigationRouter
import app.web.url.UrlNavigator
import cz.pridador.base.api.web.navigation.model.WebParams
import cz.pridador.base.lib.web.navigation.command.WebCommand
import web.navigation.WebCommandFactory

abstract class BaseWebNavigator(@JvmField val webNavigationRouter: WebNavigationRouter) : WebNavigator, UrlNavigator {
    override fun navigateToUrl(url: String): WebCommand = (webNavigationRouter as WebCommandFactory).createWebCommand(WebParams(WebParams.WebRequest.Load(url)))
}
