package actions

import amount.AmountDirection
import cz.pridador.base.api.catalog.api.model.data.AmountInCart

/**
 * A click on a cart amount stepper: the amount in the cart before the click and the direction of
 * the change; a cart item also tells whether it is bought with delayed payment, and a decrease of
 * a cart item is flagged by [isDecreased].
 */
data class AmountChangeRequest(
    val amount: AmountInCart,
    val source: AmountDirection,
    val delayedPayment: Boolean = false,
    val isDecreased: Boolean = false,
)
