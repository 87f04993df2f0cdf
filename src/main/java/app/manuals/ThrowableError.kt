/*
 * ModeState failure variant wrapping a Throwable, printed as Error(throwable=…).
 */
package app.manuals

data class ThrowableError(val throwable: Throwable) : ModeState() {
    override fun toString(): String = "Error(throwable=$throwable)"
}
