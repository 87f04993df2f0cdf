package amount

/**
 * An [AmountChange] that sets the amount in the cart to [value] outright instead of stepping it
 * by one, as a click on a quantity discount does with the discount's amount.
 */
data class SetAmountAction(val value: Int) : AmountDirection
