/*
 * Applies a delivery-address result to either the confirm-address or the select-address view
 * state, chosen by kind, and returns a copy of that state. An error result replaces the data
 * holder with ErrorResult. A success result replaces the address lists, and a warning result
 * changes fewer fields; both clear searchLoading. Any other result type throws
 * NoWhenBranchMatchedException.
 */
package app.address.confirm

import addressdelivery.selection.DeliveryAddressErrorResult
import addressdelivery.selection.DeliveryAddressResult2
import addressdelivery.selection.SelectAddressSuccess
import addressdelivery.selection.SelectAddressWarning
import sellelia.SelectDeliveryAddressViewState
import app.mvi.ErrorResult
import app.mvi.SuccessResult
import cz.pridador.base.lib.address.delivery.model.deliveryaddress.data.ConfirmDeliveryAddressItems
import cz.pridador.base.lib.address.delivery.model.deliveryaddress.data.SelectDeliveryAddressItems

class ConfirmAddressStateUpdater(
    private val deliveryAddressUpdate: DeliveryAddressResult2,
    private val kind: Int,
) : (Any) -> Any {

    // kind 0 updates the confirm-address state, any other value the select-address state
    override operator fun invoke(viewState: Any): Any {
        return when (kind) {
            0 -> {
                val confirmState = viewState as ConfirmDeliveryAddressViewState
                // newState starts as the current holder. When that holder has no data, the success
                // and warning branches skip their let and return the state unchanged.
                var newState = confirmState.state

                when (deliveryAddressUpdate) {
                    is DeliveryAddressErrorResult -> {
                        // Any loaded items are dropped here; only the data holder becomes a bare
                        // ErrorResult, and sideEffect is kept by copy.
                        confirmState.copy(state = ErrorResult())
                    }

                    is SelectAddressSuccess -> {
                        newState.data?.let {
                            // Replaces both address lists and the warning and clears searchLoading;
                            // every other field of the loaded items is kept.
                            newState = SuccessResult(
                                (it as ConfirmDeliveryAddressItems).copy(
                                    userAddresses = deliveryAddressUpdate.userAddresses,
                                    addresses = deliveryAddressUpdate.addresses,
                                    warning = deliveryAddressUpdate.warning,
                                    searchLoading = false
                                )
                            )
                        }

                        // Only the state holder changes; sideEffect is carried over from the
                        // current view state.
                        confirmState.copy(state = newState)
                    }

                    is SelectAddressWarning -> {
                        // A warning only swaps the warning text and clears searchLoading; the address
                        // lists stay as loaded.
                        newState.data?.let {
                            newState = SuccessResult(
                                (it as ConfirmDeliveryAddressItems).copy(
                                    warning = deliveryAddressUpdate.warning,
                                    searchLoading = false
                                )
                            )
                        }

                        // If the confirm state holds no data yet, the warning is lost, since there
                        // are no items to copy it into.
                        confirmState.copy(state = newState)
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }

            else -> {
                // The cast throws ClassCastException if kind is non-zero but the view state is not
                // a SelectDeliveryAddressViewState; the cast for kind 0 works the same way with
                // the confirm state.
                val selectState = viewState as SelectDeliveryAddressViewState
                var newState = selectState.state

                when (deliveryAddressUpdate) {
                    is DeliveryAddressErrorResult -> {
                        selectState.copy(state = ErrorResult())
                    }

                    is SelectAddressSuccess -> {
                        newState.data?.let {
                            // Unlike the confirm branch, no warning is taken from the result here;
                            // the select items receive only the two lists and the cleared
                            // searchLoading.
                            newState = SuccessResult(
                                (it as SelectDeliveryAddressItems).copy(
                                    userAddresses = deliveryAddressUpdate.userAddresses,
                                    addresses = deliveryAddressUpdate.addresses,
                                    searchLoading = false
                                )
                            )
                        }

                        selectState.copy(state = newState)
                    }

                    is SelectAddressWarning -> {
                        newState.data?.let {
                            // On the select-address screen a warning only clears searchLoading.
                            newState = SuccessResult((it as SelectDeliveryAddressItems).copy(searchLoading = false))
                        }

                        selectState.copy(state = newState)
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}
