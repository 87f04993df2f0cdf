/*
 * Fills the whole draw area with a rounded rectangle painted by a horizontal two-color gradient.
 * ShadowDrawModifier builds it with the same radius in both halves of the corner value and
 * registers it through onDrawBehind, so it paints behind the content.
 */
package app.announcement.ui

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush

import androidx.compose.ui.graphics.Color

import kotlin.Unit

class GradientBackgroundDrawer(
    val startX: Float,
    val startY: Long,
    val endX: Long,
    val endY: Long,
) : kotlin.Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        val drawScope = o as androidx.compose.ui.graphics.drawscope.DrawScope
        val stop = startX
        val firstStop = kotlin.Pair(stop, Color(startY))
        // Both stops sit at the same fraction startX. With startX 0.25 and width 200, the switch
        // from the startY color to the endX color falls at x = 50.
        val stops = arrayOf(firstStop, kotlin.Pair(stop, Color(endX)))
        val height = Float.fromBits((drawScope.size.packedValue and 0xffffffffL).toInt())
        val two = 2f
        // Offsets pack x into the high 32 bits and y into the low 32 bits.
        val start = (0.0f.toRawBits().toLong() shl 32) or ((height / two).toRawBits().toLong() and 0xffffffffL)
        val width = Float.fromBits((drawScope.size.packedValue shr 32).toInt())
        val halfHeight = Float.fromBits((drawScope.size.packedValue and 0xffffffffL).toInt()) / two
        // With no topLeft or size given, the rectangle covers the whole DrawScope, and endY is
        // read as a packed corner radius.
        drawScope.drawRoundRect(
            brush = Brush.linearGradient(
                *stops,
                start = Offset(start),
                end = Offset((width.toRawBits().toLong() shl 32) or (0xffffffffL and halfHeight.toRawBits().toLong())),
            ),
            cornerRadius = CornerRadius(endY),
        )
        return Unit
    }
}
