/*
 * Passes its offset pair and color, with each DrawScope it receives, to rg.b_2.s.
 */
package app.order.ui

class BehindDrawLambda(
    val offsetX: Float,
    val offsetY: Float,
    val color: Long,
) : (androidx.compose.ui.graphics.drawscope.DrawScope) -> Unit {
    override fun invoke(drawScope: androidx.compose.ui.graphics.drawscope.DrawScope) {
        rg.b_2.s(drawScope, offsetX, offsetY, color)
    }
}
