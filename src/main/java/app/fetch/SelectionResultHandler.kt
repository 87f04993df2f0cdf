package app.fetch

import app.fetch.DeliveryPaymentViewModel
import cz.pridador.base.api.address.delivery.navigation.model.AddressDeliverySelectionResult
import cz.pridador.base.api.delivery.personal.navigation.model.data.DelPayOptionSelectionResult
import cz.pridador.base.api.delivery.personal.navigation.model.data.QuaviDexSelectionResult
import cz.pridador.base.api.deliverypayment.option.api.model.CalmeVanSelectionResult
import cz.pridador.base.paymentcard.common.model.data.CardInfoHolder

/**
 * Each selection handler runs inside runCatchingSuspend, so a failing fetch or collect stops only
 * this selection and does not propagate to the caller.
 */
internal suspend fun DeliveryPaymentViewModel.onCardInfoSelected(result: CardInfoHolder) {
    runCatchingSuspend {
        fetchModelFlowChunk(
            formId = this.cardInfoFormRequest(result.cardHash, result.cardInfo)
        ).collect { this.onFormModel(it) }
    }
}

internal suspend fun DeliveryPaymentViewModel.onDelPayOptionSelected(result: DelPayOptionSelectionResult) {
    runCatchingSuspend {
        // A result without an id fetches nothing, because the early return exits only the
        // runCatchingSuspend block.
        val id = result.id ?: return@runCatchingSuspend
        // Every emitted chunk goes to onFormModel in arrival order, so a model streamed in several
        // parts updates the view more than once.
        fetchModelFlowChunk(formId = this.deliveryFormRequest(result.deliveryForm, id))
            .collect { this.onFormModel(it) }
    }
}

internal suspend fun DeliveryPaymentViewModel.onQuaviDexSelected(result: QuaviDexSelectionResult) {
    runCatchingSuspend {
        fetchModelFlowChunk(formId = this.deliveryFormRequest(result.deliveryForm))
            .collect { this.onFormModel(it) }
    }
}

/**
 * Both the delivery form and the chosen address id go into the request, so the fetched form
 * reflects that address.
 */
internal suspend fun DeliveryPaymentViewModel.onAddressDeliverySelected(result: AddressDeliverySelectionResult) {
    runCatchingSuspend {
        fetchModelFlowChunk(formId = this.addressDeliveryFormRequest(result.deliveryForm, result.addressId))
            .collect { this.onFormModel(it) }
    }
}

/**
 * The payment form and plpHash from the result together build the request form.
 */
internal suspend fun DeliveryPaymentViewModel.onCalmeVanSelected(result: CalmeVanSelectionResult) {
    runCatchingSuspend {
        fetchModelFlowChunk(formId = this.calmeVanFormRequest(result.paymentForm, result.plpHash))
            .collect { this.onFormModel(it) }
    }
}
