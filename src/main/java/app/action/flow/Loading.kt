package app.action.flow

/**
 * The category is still being loaded.
 */
data object Loading : CheckoutState
