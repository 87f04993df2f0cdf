/*
 * Wraps the stored url in a load request and has the navigator build a web command from it. That
 * command is stored as the announcement state's side effect.
 */
package app.announcement2

import webnavigation.WebNavigationRouter
import web.navigation.WebCommandFactory
import cz.pridador.base.api.web.navigation.model.WebParams

internal class LoadWebPageReducer(
    private val navigator: WebNavigationRouter,
    private val url: String,
) : (Any) -> Any? {
    override fun invoke(t: Any): Any? {
        val params = WebParams(WebParams.WebRequest.Load(url))
        // This cast fails unless the navigator also implements WebCommandFactory.
        val sideEffect = (navigator as WebCommandFactory).createWebCommand(params)

        return (t as AnnouncementViewState).copy(sideEffect = sideEffect)
    }
}
