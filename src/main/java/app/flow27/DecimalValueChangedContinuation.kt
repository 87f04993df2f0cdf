package app.flow27

/**
 * Result of loading the cart content: the loaded data or the error.
 */
interface DecimalValueChangedContinuation
