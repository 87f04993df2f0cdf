/*
 * Requests the approve-order view sends: an init with an optional url, a back click and an info
 * click.
 */
package cz.pridador.base.lib.cart.summary.viewmodel.aprove

import app.mvi.Request

sealed class ApproveOrderIntent : Request {
    data class OnViewInitialized(val url: String?) : ApproveOrderIntent()
    data object OnBackClicked : ApproveOrderIntent()
    data object OnInfoClicked : ApproveOrderIntent()
}
