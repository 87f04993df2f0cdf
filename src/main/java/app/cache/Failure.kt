/*
 * Wraps a Throwable; two Failure values are equal and hash alike whenever their wrapped exceptions
 * are equal.
 */
package app.cache

class Failure(@JvmField val exception: Throwable) {

    override fun equals(other: Any?): Boolean = other is Failure && exception == other.exception

    override fun hashCode(): Int = exception.hashCode()

    override fun toString(): String = "Failure($exception)"
}
