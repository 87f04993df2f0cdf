/*
 * Holds the increment and decrement callbacks, each taking one untyped argument.
 */
package app.crosssell.ui

data class ProductActions(
    val onIncrementCountClick: Function1<Any?, Unit>,
    val onDecrementCountClick: Function1<Any?, Unit>,
)
