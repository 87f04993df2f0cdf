/*
 * Produces a state update that navigates to a web page: invoke builds WebParams from the page id
 * and the server URL, lets the router turn them into a command, and stores that command in a copy
 * of ModifierState.
 */
package app.checkout.intents

import serverconfig.ServerConfigRepository
import app.util2.UtilityFunctions
import webnavigation.WebNavigationRouter
import cz.pridador.base.api.web.navigation.model.WebParams

class WebPageBririNo(
    val webPageId: Int,
    val serverConfigSource: ServerConfigRepository,
    val webParamsMapper: WebNavigationRouter
) : Function1<Any, Any?> {
    override fun invoke(obj: Any): Any? {
        val modifierState = obj as ModifierState
        // The server URL is read each time invoke runs, not when the object is constructed.
        val url = UtilityFunctions.getServerWithIFlag(serverConfigSource).serverConfig.url
        return modifierState.copy(command = webParamsMapper.createWebCommand(WebParams(webPageId, url)))
    }
}
