/*
 * Sealed Request set for removing a product: confirm, dismiss, and initialisation carrying
 * RemoveProductParams.
 */
package cz.pridador.base.lib.order.viewmodel.removeproduct

import cz.pridador.base.lib.order.model.data.order.removeproduct.RemoveProductParams
import app.mvi.Request

sealed class OrderRemoveProductIntent : Request {
    object OnConfirmClicked : OrderRemoveProductIntent()
    object OnDismissClicked : OrderRemoveProductIntent()
    data class OnViewInitialized(val params: RemoveProductParams) : OrderRemoveProductIntent()
}
