package app.action.flow

/**
 * State of one category load: [Loading], then either [LoadedState2] or [ErrorState].
 */
sealed interface CheckoutState
