/*
 * Wraps a Throwable as a SubmitUserChangesResult, printed with the label Error.
 */
package account.userform

internal data class ErrorState(
    val throwable: Throwable,
) : SubmitUserChangesResult {
    override fun toString() = "Error(throwable=$throwable)"
}
