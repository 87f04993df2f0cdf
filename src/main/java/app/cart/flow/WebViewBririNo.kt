/*
 * Reduces a cart view state to a copy whose side effect opens a web page for the service id, using
 * the server URL from the stored identity. Every other field is kept by copy.
 */
package app.cart.flow

import serverconfig.ServerConfigRepository
import app.util2.getServerFromStoredIdentity
import webnavigation.WebNavigationRouter
import cz.pridador.base.api.web.navigation.model.WebParams
import web.navigation.WebCommandFactory

internal class WebViewBririNo(
    private val serviceId: Int,
    private val context: ServerConfigRepository,
    private val webFactory: WebNavigationRouter
) : Function1<CartContentViewState, CartContentViewState> {
    override operator fun invoke(state: CartContentViewState): CartContentViewState {
        val safeUrl = getServerFromStoredIdentity(context).serverConfig.url
        val params = WebParams(serviceId, safeUrl)
        // webFactory must be a WebCommandFactory, or the cast throws.
        return state.copy(
            sideEffect = (webFactory as WebCommandFactory).createWebCommand(params)
        )
    }
}
