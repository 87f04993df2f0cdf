/*
 * Returns a copy of a NoticeViewState whose side effect is a web command that loads the captured
 * url.
 */
package app.flow.continuations

import cz.pridador.base.api.web.navigation.model.WebParams
import web.navigation.WebCommandFactory
import webnavigation.WebNavigationRouter

class WebLoadModifier(private val webNavigationRouter: WebNavigationRouter, private val url: String) : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? {
        it as NoticeViewState
        // The router must also be a WebCommandFactory, or this cast throws.
        return it.copy(sideEffect = (webNavigationRouter as WebCommandFactory).createWebCommand(WebParams(WebParams.WebRequest.Load(url))))
    }
}
