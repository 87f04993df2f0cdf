/*
 * Wraps a failure as a cart-summary state. Equality and hash delegate to the wrapped throwable,
 * and toString prints the state as Error.
 */
package app.cart.summary

class ErrorState(val error: Throwable) : BooleanFalseContinuation {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorState) return false

        if (error != other.error) return false

        return true
    }

    override fun hashCode(): Int {
        return error.hashCode()
    }

    override fun toString(): String {
        return "Error(error=$error)"
    }
}
