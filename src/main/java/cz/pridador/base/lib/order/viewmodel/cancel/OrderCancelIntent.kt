/*
 * Defines the closed set of requests for cancelling an order with a chosen reason, optional free
 * text and a form, each a Request the view model's shared intent flow can carry.
 */
package cz.pridador.base.lib.order.viewmodel.cancel

import cz.pridador.base.lib.order.model.data.order.action.CancelReason
import cz.pridador.base.utils.form.model.data.Form
import app.mvi.Request

sealed class OrderCancelIntent : Request {
    data class OnViewInitialized(val form: Form) : OrderCancelIntent()
    object OnReloadClicked : OrderCancelIntent()
    /**
     * Carries the full reason list together with the picked reason, so the handler receives both
     * in a single request.
     */
    data class OnReasonSelected(
        val reasons: List<CancelReason>,
        val reason: CancelReason
    ) : OrderCancelIntent()

    data class OnReasonTextChanged(val text: String) : OrderCancelIntent()
    object OnSubmitClicked : OrderCancelIntent()
    object OnSheetClosed : OrderCancelIntent()
}
