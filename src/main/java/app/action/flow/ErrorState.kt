/*
 * Checkout state holding one failure; it equals another ErrorState only when their throwables are
 * equal.
 */
package app.action.flow

internal class ErrorState(val throwable: Throwable) : CheckoutState
{
    override fun equals(other: Any?): Boolean
    {
        if (this === other) return true
        if (other !is ErrorState) return false
        if (throwable != other.throwable) return false
        return true
    }

    override fun hashCode(): Int
    {
        // The hash comes from the throwable alone, matching equals.
        return throwable.hashCode()
    }

    override fun toString(): String
    {
        return "Error(throwable=$throwable)"
    }
}
