/*
 * Fills the whole area with color, then paints shadowColor over a strip from the left edge.
 */
package app.alza.button

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

internal class DrawBehindAction(
    val color: Color,
    val shadowColor: Color,
    val fraction: Float?
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        drawScope.drawRect(color = color)
        drawScope.drawRect(
            color = shadowColor,
            size = drawScope.size.copy(width = drawScope.size.width * (fraction ?: 0f))
        )
    }
}
