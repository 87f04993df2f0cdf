/*
 * Wraps an exception as a Tagged result whose equality and hash depend only on that exception.
 */
package app.marker3

class ErrorResult(
    val error: Exception
) : Tagged {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorResult) return false
        if (error != other.error) return false
        return true
    }

    override fun hashCode(): Int = error.hashCode()

    /**
     * The printed form shows only the wrapped error.
     */
    override fun toString(): String = "Error(error=$error)"
}
