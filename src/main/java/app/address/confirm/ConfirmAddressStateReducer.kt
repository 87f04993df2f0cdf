/*
 * Builds the loaded state of the confirm-address screen from its navigation params. It works as a
 * function that takes the current view state and returns a copy of it. The collector passes it to
 * BaseViewModel.updateState when the params arrive.
 */
package app.address.confirm

import app.mvi.SuccessResult
import cz.pridador.base.api.address.delivery.navigation.model.AddressDeliveryStep
import cz.pridador.base.lib.address.delivery.model.deliveryaddress.data.ConfirmDeliveryAddressItems

class ConfirmAddressStateReducer(
    private val confirmAddress: AddressDeliveryStep.Params.ConfirmAddress,
) : (Any) -> Any {

    override operator fun invoke(viewState: Any): Any {
        val confirmState = viewState as ConfirmDeliveryAddressViewState
        // A null street, city or zip becomes an empty string, and the three list arguments start
        // empty. The unnamed boolean and null arguments are the same for every params value.
        return confirmState.copy(
            state = SuccessResult(
                ConfirmDeliveryAddressItems(
                    confirmAddress.variantsForm,
                    confirmAddress.addressesActions,
                    emptyList(),
                    emptyList(),
                    emptyList(),
                    confirmAddress.street ?: "",
                    confirmAddress.city ?: "",
                    confirmAddress.zip ?: "",
                    confirmAddress.addressId,
                    confirmAddress.name,
                    true,
                    true,
                    true,
                    null,
                    true,
                    true
                )
            )
        )
    }
}
