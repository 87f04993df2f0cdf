/*
 * Lists the requests the add-product screen can send as a sealed set. Each case is either a
 * singleton object for a bare event or a data class that carries its payload: form, search text,
 * product, action or focus flag.
 */
package cz.pridador.base.lib.order.viewmodel.addproduct

import app.mvi.Request
import cz.pridador.base.lib.order.model.data.order.action.AddToOrderProduct
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.form.model.data.Form

sealed class OrderAddProductIntent : Request {
    data class OnViewInitialized(val form: Form) : OrderAddProductIntent()
    object OnReloadClicked : OrderAddProductIntent()
    data class OnSearchChanged(val text: String) : OrderAddProductIntent()
    data class OnItemClicked(val product: AddToOrderProduct) : OrderAddProductIntent()
    data class OnItemActionClicked(val action: AppAction) : OrderAddProductIntent()
    data class OnPriceExplanationClicked(val action: AppAction) : OrderAddProductIntent()
    data class OnSearchFocusChanged(val isFocused: Boolean) : OrderAddProductIntent()
    object OnSheetClosed : OrderAddProductIntent()
}
