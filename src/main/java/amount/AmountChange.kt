package amount

import cz.pridador.base.api.catalog.api.model.data.AmountInCart

/**
 * A click on a product's amount stepper: the amount in the cart before the click, tagged with
 * the direction of the change.
 */
data class AmountChange(
    val amountInCart: AmountInCart,
    val direction: AmountDirection,
)

/** Direction of an [AmountChange]. */
sealed interface AmountDirection

object IncreaseAmount : AmountDirection

object DecreaseAmount : AmountDirection
