/*
 * Two reducers answer address-list effects by copying the state with a new side effect. Neither
 * reads the action's fields.
 */
package account.address.list

import app.cart.flow.CartContentViewState
import app.deliverypayment.DeliveryPaymentNavigationRouter
import cz.pridador.base.lib.deliverypayment.navigation.command.DeliveryPaymentCommand

internal fun reduceShowDeliveryPaymentList() = Reducer<AddressListViewState, AddressListEffect.ShowDeliveryPaymentList> { accumulator, action ->
    accumulator.copy(
        sideEffect = DeliveryPaymentCommand(true)
    )
}

/**
 * Works on the cart content state, not the address list state, and clears any warning while
 * routing to the delivery list.
 */
internal fun reduceAddressSelected(
    deliveryPaymentNavigationRouter: DeliveryPaymentNavigationRouter,
) = Reducer<CartContentViewState, AddressListEffect.AddressSelected> { accumulator, action ->
    accumulator.copy(
        sideEffect = deliveryPaymentNavigationRouter.seeDeliveryList(),
        warningState = null,
    )
}
