package app.cart.summary

/**
 * The address source the summary works from: a cost estimate or a whole delivery address.
 */
sealed interface ApiInterceptorBundle
