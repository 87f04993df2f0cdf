package app.obroren

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

/**
 * Draws a horizontal gradient strip of [height] and width [right], starting [left] before the origin
 * and raised above it by [height] minus [inset].
 */
class GradientLineDraw(
    val left: Dp,
    val height: Dp,
    val right: Dp,
    val inset: Dp,
    val colors: List<Color>,
) : (DrawScope) -> Unit {

    /**
     * Offsets are relative to the draw origin, so the strip spans x from -left to right-left,
     * since its width is right, not left+right. With height 10dp and inset 2dp, the top sits 8dp
     * above the origin and the bottom 2dp below.
     */
    override fun invoke(drawScope: DrawScope) {
        drawScope.run {
            drawRect(
                brush = Brush.linearGradient(
                    colors = colors,
                    start = Offset(-left.toPx(), height.toPx() / 2),
                    end = Offset(right.toPx(), height.toPx() / 2),
                ),
                topLeft = Offset(-left.toPx(), -(height - inset).toPx()),
                size = Size(width = right.toPx(), height = height.toPx())
            )
        }
    }
}
