/*
 * Routes results chosen on other screens into the delivery-payment view model, each body running
 * inside runCatchingSuspend. Card and CalmeVan results build a form request and feed every
 * returned model chunk to onFormModel; the other three hand the result to a matching view-model
 * method.
 */
package app.fetch

import app.fetch.DeliveryPaymentViewModel
import cz.pridador.base.api.address.delivery.navigation.model.AddressDeliverySelectionResult
import cz.pridador.base.api.delivery.personal.navigation.model.data.DelPayOptionSelectionResult
import cz.pridador.base.api.delivery.personal.navigation.model.data.QuaviDexSelectionResult
import cz.pridador.base.api.deliverypayment.option.api.model.CalmeVanSelectionResult
import cz.pridador.base.paymentcard.common.model.data.CardInfoHolder

internal suspend fun DeliveryPaymentViewModel.onCardInfoSelected(result: CardInfoHolder) {
    runCatchingSuspend {
        // collect suspends until the flow completes, passing each chunk to onFormModel in order.
        fetchModelFlowChunk(
            formId = this.cardInfoFormRequest(result.cardHash, result.cardInfo)
        ).collect { this.onFormModel(it) }
    }
}

internal suspend fun DeliveryPaymentViewModel.onDelPayOptionSelected(result: DelPayOptionSelectionResult) {
    runCatchingSuspend { onDelPayOptionSelectionResult(result) }
}

internal suspend fun DeliveryPaymentViewModel.onQuaviDexSelected(result: QuaviDexSelectionResult) {
    runCatchingSuspend { onQuaviDexSelectionResult(result) }
}

internal suspend fun DeliveryPaymentViewModel.onAddressDeliverySelected(result: AddressDeliverySelectionResult) {
    runCatchingSuspend { onAddressDeliverySelectionResult(result) }
}

internal suspend fun DeliveryPaymentViewModel.onCalmeVanSelected(result: CalmeVanSelectionResult) {
    runCatchingSuspend {
        // Same pattern as the card handler, with the request built from the payment form and plp
        // hash.
        fetchModelFlowChunk(formId = this.calmeVanFormRequest(result.paymentForm, result.plpHash))
            .collect { this.onFormModel(it) }
    }
}
