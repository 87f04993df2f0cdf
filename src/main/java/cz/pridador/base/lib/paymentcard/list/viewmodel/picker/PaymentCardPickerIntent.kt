/*
 * Lists the actions the payment card picker screen sends to its view model as requests.
 * OnViewInitialized carries the payment id and optional cost estimation reason that the card,
 * new-card and reload handlers reuse.
 */
package cz.pridador.base.lib.paymentcard.list.viewmodel.picker

import cz.pridador.base.paymentcard.common.model.data.CostEstimationReason
import cz.pridador.base.paymentcard.common.model.data.PaymentCard

import app.mvi.Request

sealed class PaymentCardPickerIntent : Request {
    object OnReloadClicked : PaymentCardPickerIntent()
    object OnNewCardClicked : PaymentCardPickerIntent()
    data class OnCardClicked(val card: PaymentCard) : PaymentCardPickerIntent()
    object OnCancel : PaymentCardPickerIntent()
    data class OnViewInitialized(
        val reason: CostEstimationReason?,
        val paymentId: Int
    ) : PaymentCardPickerIntent()
}
