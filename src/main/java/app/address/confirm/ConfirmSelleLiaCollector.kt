/*
 * Wraps a downstream flow collector for the confirm-address screen in one of two modes chosen by
 * kind. In mode 0 each ConfirmAddress params value may first dispatch a search intent to the view
 * model. It then emits a state update built from ConfirmAddressStateReducer. In the other mode it
 * reads the loaded items from the second element of a pair and emits an Input for the view model's
 * current step, or emits nothing.
 */
package app.address.confirm

import app.addressdelivery.Input
import app.mvi.BaseViewModel
import cz.pridador.base.api.address.delivery.navigation.model.AddressDeliveryStep
import cz.pridador.base.lib.address.delivery.model.deliveryaddress.data.ConfirmDeliveryAddressItems
import cz.pridador.base.lib.address.delivery.viewmodel.confirmdeliveryaddress.ConfirmDeliveryAddressIntent
import cz.pridador.base.lib.address.delivery.viewmodel.confirmdeliveryaddress.ConfirmDeliveryAddressViewModel
import kotlinx.coroutines.flow.FlowCollector

class ConfirmSelleLiaCollector(
    private val downstream: FlowCollector<Any?>,
    private val viewModel: ConfirmDeliveryAddressViewModel,
    private val kind: Int,
) : FlowCollector<Any?> {

    // kind 0 turns navigation params into a state update, any other value turns the current state into the delivery input
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                with(value as AddressDeliveryStep.Params.ConfirmAddress) {
                    addressesActions?.addressSearchAction?.form?.let {
                        // The search intent is dispatched only when addressesActions, its search
                        // action and that action's form are all non-null. The state update below
                        // is emitted in every case, after the dispatch.
                        viewModel.dispatch(ConfirmDeliveryAddressIntent.OnSearchChanged(
                            form = it,
                            street = street,
                            city = city,
                            zip = zip
                        ))
                    }
                }

                downstream.emit(
                    BaseViewModel.updateState(
                        viewModel,
                        ConfirmAddressStateReducer(value)
                    )
                )
            }

            else -> {
                (((value as Pair<*, *>).second as ConfirmDeliveryAddressViewState).state.data as ConfirmDeliveryAddressItems?)?.let {
                    // Nothing is emitted when the items are null or have no variantsForm. The
                    // Input takes its address fields from the loaded items, not from the
                    // navigation params.
                    val step = viewModel.step
                    it.variantsForm?.let { form ->
                        Input(
                            currentStage = step,
                            form = form,
                            street = it.street,
                            city = it.city,
                            zip = it.zip,
                            addressId = it.addressId,
                            name = it.name
                        )
                    }
                }?.let { downstream.emit(it) }
            }
        }
    }
}
