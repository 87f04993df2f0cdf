/*
 * Requests the order-not-finished sheet sends: an init carrying a Form, and a sheet-closed event.
 */
package cz.pridador.base.lib.cart.summary.viewmodel.ordernotfinished

import cz.pridador.base.utils.form.model.data.Form
import app.mvi.Request

sealed class OrderNotFinishedIntent : Request {
    data class OnViewInitialized(val form: Form) : OrderNotFinishedIntent()
    data object OnSheetClosed : OrderNotFinishedIntent()
}
