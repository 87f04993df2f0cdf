/*
 * Declares the sealed set of requests this view model accepts: an initial orders form, a scroll to
 * the bottom, reload, close and a clicked action.
 */
package cz.pridador.base.lib.order.viewmodel.ordersperproduct

import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.form.model.data.Form
import app.mvi.Request

internal sealed class OrdersPerProductIntent : Request {
    data class OnViewInitialized(val orders: Form) : OrdersPerProductIntent()
    data object OnOrdersToBottomScrolled : OrdersPerProductIntent()
    data object OnReloadClicked : OrdersPerProductIntent()
    data object OnCloseInvoked : OrdersPerProductIntent()
    data class OnActionClicked(val action: AppAction) : OrdersPerProductIntent()
}
