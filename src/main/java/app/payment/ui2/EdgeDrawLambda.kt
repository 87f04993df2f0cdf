package app.payment.ui2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

// kind 0 fills a strip of height [float] along the bottom edge,
// kind 1 draws a horizontal line [float] dp thick along the top edge
class EdgeDrawLambda private constructor(val float: Float, val color: Color, val kind: Int) : (DrawScope) -> Unit {
    constructor(float: Float, color: Color) : this(float, color, 1)
    constructor(color: Color, float: Float) : this(float, color, 0)

    /**
     * Kind is fixed by which public constructor was used: (float, color) gives 1, (color, float)
     * gives 0.
     */
    override fun invoke(drawScope: DrawScope): Unit {
        when (kind) {
            0 -> {
                // Here float is taken as pixels, unlike kind 1. For a 100 px tall area and float 4
                // the strip covers y 96 to 100.
                val top = drawScope.size.height - float
                drawScope.drawRect(color, topLeft = Offset(0.0f, top))
            }
            else -> with(drawScope) {
                val strokeWidth = Dp(float).toPx()
                // The line is centred at half its thickness so its full stroke stays inside the
                // top edge; with 2 dp at density 2 the stroke is 4 px wide at y = 2.
                val startY = Dp(float).toPx()
                val start = Offset(0.0f, startY / 2f)
                val width = size.width
                val endY = Dp(float).toPx() / 2f
                val end = Offset(width, endY)
                drawLine(color, start, end, strokeWidth)
            }
        }
    }
}
