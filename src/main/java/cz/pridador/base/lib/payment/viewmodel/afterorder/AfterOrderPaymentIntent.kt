/*
 * Requests the after-order payment screen sends to its view model: loading with the screen params,
 * dismissal, taps on info or cost estimate, choosing a payment method or a card, reload, and
 * confirmation. The object intents carry no data, while each data class carries the values its tap
 * supplies.
 */
package cz.pridador.base.lib.payment.viewmodel.afterorder

import cz.pridador.base.api.payment.navigation.model.AfterOrderParams
import cz.pridador.base.lib.payment.model.afterorder.data.AfterOrderPaymentMethod
import app.mvi.Request

sealed class AfterOrderPaymentIntent : Request {
    data class OnViewLoaded(val params: AfterOrderParams) : AfterOrderPaymentIntent()
    object OnDismiss : AfterOrderPaymentIntent()
    data class OnInfoClicked(val name: String, val text: String) : AfterOrderPaymentIntent()
    data class OnPaymentClicked(val payment: AfterOrderPaymentMethod) : AfterOrderPaymentIntent()
    data class OnPaymentCardClicked(val payment: AfterOrderPaymentMethod.CardPayment) : AfterOrderPaymentIntent()
    object OnCostEstimateInfoClicked : AfterOrderPaymentIntent()
    object OnReloadClicked : AfterOrderPaymentIntent()
    object OnConfirmClicked : AfterOrderPaymentIntent()
}
