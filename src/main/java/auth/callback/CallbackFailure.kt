/*
 * Wraps a thrown error as an AuthCommandResult of a callback.
 */
package auth.callback

data class CallbackFailure(
    val error: Throwable
) : AuthCommandResult {

    override fun toString(): String = "Error(error=$error)"
}
