/*
 * Wraps a failure as a load state that prints as Error.
 */
package app.mvi

data class ErrorState2(val throwable: Throwable) : LoadState {
    override fun toString(): String = "Error(throwable=$throwable)"
}
