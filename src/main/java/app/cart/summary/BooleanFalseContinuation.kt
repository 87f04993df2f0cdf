package app.cart.summary

/**
 * One step result of submitting the cart summary (navigation, invalid fields, an error...).
 */
sealed interface BooleanFalseContinuation
