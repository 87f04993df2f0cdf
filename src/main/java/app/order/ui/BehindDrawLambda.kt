package app.order.ui

/**
 * Draws with fixed offsets and a packed color, applied behind content.
 */
class BehindDrawLambda(
    val offsetX: Float,
    val offsetY: Float,
    val color: Long,
) : (w3.e_2) -> Unit {
    override fun invoke(drawScope: w3.e_2) {
        rg.b_2.s(drawScope, offsetX, offsetY, color)
    }
}
