package app.util

/**
 * Adds a raw duration to the receiver's i value; the caller must use the same unit as i.
 */
fun nc1.d_2.plusDuration(duration: Long): nc1.d_2 = nc1.a_2.b(
    i + duration
)
