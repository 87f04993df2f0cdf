package app.hash

/**
 * Hash helpers for the hand-written Java value classes, which hold a Compose color as its packed
 * Long value (DrawPaint).
 */
object HashHelper {

    /** The hash of a packed Long value, as Compose's Color (a ULong value class) hashes it. */
    @JvmStatic
    fun hash(value: Long): Int = value.hashCode()
}
