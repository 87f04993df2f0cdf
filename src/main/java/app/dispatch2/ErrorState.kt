/*
 * Failed form state holding a throwable; equality, hash code and toString depend only on that
 * throwable.
 */
package app.dispatch2

public class ErrorState(
    public val throwable: Throwable,
) : FormState() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorState) return false
        if (throwable != other.throwable) return false
        return true
    }

    override fun hashCode(): Int = throwable.hashCode()

    override fun toString(): String = "Error(throwable=$throwable)"
}
