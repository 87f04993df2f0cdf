/*
 * Wraps a failure as a DecimalValueChangedContinuation whose toString shows only the throwable.
 */
package app.flow27

data class CartContentErrorData(
    val throwable: Throwable
) : DecimalValueChangedContinuation {
    override fun toString(): String = "Error(throwable=$throwable)"
}
