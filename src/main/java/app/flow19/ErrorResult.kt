/*
 * Cart result wrapping a failure, which toString prints as Error(...).
 */
package app.flow19

public data class ErrorResult(
    public val throwable: Throwable,
) : CartResult() {
    override fun toString(): String = "Error(throwable=$throwable)"
}
