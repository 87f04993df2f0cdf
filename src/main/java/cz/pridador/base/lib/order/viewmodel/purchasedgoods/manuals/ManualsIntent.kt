/*
 * Lists the requests that the manuals sheet sends to its view model: form initialization, choosing
 * one manual, closing the sheet and retrying.
 */
package cz.pridador.base.lib.order.viewmodel.purchasedgoods.manuals

import cz.pridador.base.lib.order.model.data.order.OrderProductManuals
import cz.pridador.base.utils.form.model.data.Form
import app.mvi.Request

sealed class ManualsIntent : Request {

    data class OnViewInitialized(val manualsForm: Form): ManualsIntent()
    data class OnManualClicked(val manual: OrderProductManuals.OrderProductManual): ManualsIntent()
    object OnSheetClosed : ManualsIntent()
    object OnRetryClicked : ManualsIntent()
}
