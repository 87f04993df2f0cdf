package app.cashback

import addtocart.AddToCartViewState
import app.cart.navigation.CartContentNavigationRouter
import app.mvi.DefaultPaymentStyle
import app.mvi.PrilaNorEmpty
import app.mvi.SuccessMessage

/**
 * Resets the cashback state to a confirmed one and sets the command navigating to the cart.
 */
fun CashbackCartBririNo(cartSource: CartContentNavigationRouter): (CashbackViewState) -> CashbackViewState =
    { state: CashbackViewState ->
        state.copy(
            contentState = PrilaNorEmpty,
            footerState = DefaultPaymentStyle,
            confirmationState = SuccessMessage(),
            productAddedToCartNavCommand = cartSource.cartContent(),
        )
    }

/**
 * Sets the command navigating to the cart as the side effect.
 */
fun AddToCartBririNo(cartSource: CartContentNavigationRouter): (AddToCartViewState) -> AddToCartViewState =
    { intermediateState: AddToCartViewState ->
        intermediateState.copy(sideEffect = cartSource.cartContent())
    }
