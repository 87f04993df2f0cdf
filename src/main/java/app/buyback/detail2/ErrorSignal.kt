/*
 * A LoadState carrying a failure; toString labels it Error rather than ErrorSignal.
 */
package app.buyback.detail2

data class ErrorSignal(val throwable: Throwable) : LoadState() {
    override fun toString(): String = "Error(throwable=$throwable)"
}
