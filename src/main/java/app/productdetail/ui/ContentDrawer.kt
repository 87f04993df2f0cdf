/*
 * Paints one of two decorations, chosen by id. Id 0 draws the wrapped content first and then a
 * line over it in the theme's strike colour. Any other id fills the canvas with a gradient brush
 * built from the theme's gradient start and end colours. Each branch casts the argument to the
 * scope it expects, throws on a mismatch, and returns Unit.
 */
package app.productdetail.ui

import app.draw.CanvasTarget
import app.draw.ContentDrawTarget
import androidx.compose.ui.graphics.Color
import layout.measure.DrawContentHolder
import app.theme.color.ColorTheme
import app.ui.brush.BrushBuilder
import app.util2.UtilityFunctions

class ContentDrawer(
    val theme: ColorTheme,
    val id: Int,
) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        when (id) {
            0 -> {
                val scope = arg as ContentDrawTarget
                val holder = scope as DrawContentHolder
                holder.drawContent()
                val color = theme.text.strikeColor()
                val canvasScope = holder.canvasScope
                // The canvas size is a packed Long: the width's float bits sit in the high 32 bits
                // and the height's in the low 32 bits, so masking the low half gives the height.
                // Both offsets below are packed the same way, with x high and y low.
                val height = Float.fromBits((canvasScope.context.size() and 0xffffffffL).toInt())
                // Diagonal line from the bottom-left to the top-right corner over the drawn content.
                UtilityFunctions.drawLine(
                    scope, color,
                    (0.0f.toRawBits().toLong() shl 32)
                        or (height.toRawBits().toLong() and 0xffffffffL),
                    (Float.fromBits((canvasScope.context.size() shr 32).toInt()).toRawBits().toLong() shl 32)
                        or (0xffffffffL and 0.0f.toRawBits().toLong()),
                    0.0f, 0, null, 504
                )
                return Unit
            }
            else -> {
                val scope = arg as CanvasTarget
                val start = theme.gradientStart()
                val first = Color(start)
                val end = theme.gradientEnd()
                UtilityFunctions.drawRect(
                    scope, BrushBuilder.gradient(listOf(first, Color(end))),
                    0L, 0L, 0.0f, null, 0, 126
                )
                return Unit
            }
        }
    }
}
