/*
 * Requests the router proxy screen sends: view start, new navigation inputs and a bottom bar
 * selection, each routed by type.
 */
package cz.pridador.base.lib.setup.viewmodel.routerproxy

import cz.pridador.base.lib.setup.model.data.quadezo.input.RouterProxyInputs

import app.mvi.Request

sealed class RouterProxyIntent : Request {
    data object OnViewInitialized : RouterProxyIntent()
    data class OnNewInputs(val inputs: RouterProxyInputs) : RouterProxyIntent()
    data object OnBottomBarItemSelected : RouterProxyIntent()
}
