package app.geometry

/**
 * A rectangle with rounded corners. Each corner radius packs x in the high 32 bits and y in the
 * low 32 bits of a Long, both as float bits.
 */
class RoundRectValues(
    val left: Float,
    val top: Float,
    val right: Float,
    val bottom: Float,
    val topLeft: Long,
    val topRight: Long,
    val bottomRight: Long,
    val bottomLeft: Long,
)
