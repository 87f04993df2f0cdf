/*
 * Builds a load request for url and stores the navigator's web command as the product list's side
 * effect; webNavigator must also be a WebCommandFactory, or the cast throws.
 */
package app.catalog.flow2

import webnavigation.WebNavigationRouter
import cz.pridador.base.api.web.navigation.model.WebParams
import web.navigation.WebCommandFactory

class WebStateUpdater(
    val webNavigator: WebNavigationRouter,
    val url: String
) : Function1<ProductListViewState, ProductListViewState> {

    override fun invoke(state: ProductListViewState): ProductListViewState {
        val webParams = WebParams(WebParams.WebRequest.Load(url))
        return state.copy(sideEffect = (webNavigator as WebCommandFactory).createWebCommand(webParams))
    }
}
