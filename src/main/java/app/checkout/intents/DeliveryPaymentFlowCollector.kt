/*
 * Adapts a flow of loosely typed items into a flow of state reducers. Each emitted item is wrapped
 * in one of three popup-opening reducers, picked by the integer fixed at construction. The chosen
 * reducer is then bound to the delivery-payment view model through BaseViewModel.createReducer and
 * emitted to the downstream collector.
 */
package app.checkout.intents

import app.catalog.placeholder.CatalogPlaceholder
import app.mvi.BaseViewModel
import cz.pridador.base.api.paymentcard.common.api.model.data.CostEstimateInfoTexts
import cz.pridador.base.lib.deliverypayment.model.data.group.item.SpecialPrice
import cz.pridador.base.lib.deliverypayment.viewmodel.DeliveryPaymentViewModel
import cz.pridador.base.utils.text.format.model.data.TextToBeFormatted
import kotlinx.coroutines.flow.FlowCollector

class DeliveryPaymentFlowCollector(
    val viewModel: FlowCollector<Any?>,
    val daggerPresenter: DeliveryPaymentViewModel,
    val value: CatalogPlaceholder,
    val presenter: Int
) : FlowCollector<Any?> {

    override suspend fun emit(item: Any?) {
        // Index 0 expects CostEstimateInfoTexts, 1 expects SpecialPrice, and any other value
        // expects TextToBeFormatted; an item of the wrong type throws ClassCastException here,
        // before anything is emitted.
        val bririNo: Function1<Any, Any?> = when (presenter) {
            0 -> CostEstimateInfoBririNo(value, item as CostEstimateInfoTexts)
            1 -> SpecialPriceBririNo(value, item as SpecialPrice)
            else -> TextInfoBririNo(value, item as TextToBeFormatted)
        }
        viewModel.emit(BaseViewModel.createReducer(daggerPresenter, bririNo))
    }
}
