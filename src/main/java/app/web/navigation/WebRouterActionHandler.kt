/*
 * Turns each app action into a web-router command that loads the action's href.
 */
package app.web.navigation

import app.action.ActionHandler
import webnavigation.WebNavigationRouter
import cz.pridador.base.api.web.navigation.model.WebParams
import cz.pridador.base.utils.action.model.data.AppAction

class WebRouterActionHandler(private val webRouter: WebNavigationRouter) : ActionHandler {
    override val requestCode: Int? = null

    /**
     * The router's result is returned unchanged and may be null.
     */
    override suspend fun createCommand(action: AppAction): Any? =
        webRouter.createWebCommand(WebParams(WebParams.WebRequest.Load(action.href)))
}
