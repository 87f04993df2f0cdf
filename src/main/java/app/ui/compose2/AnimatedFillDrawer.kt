/*
 * Draws a rounded rectangle whose x offset follows an animated state and whose y offset is fixed
 * at 2 dp. fillColor and shadowColor are passed as the packed bits of the rectangle's size and
 * corner radius.
 */
package app.ui.compose2

class AnimatedFillDrawer(
    val fillColor: Long,
    val alphaState: androidx.compose.runtime.State<Float>,
    val strokeColor: Long,
    val shadowColor: Long
) : (androidx.compose.ui.graphics.drawscope.DrawScope) -> Unit {
    override fun invoke(drawScope: androidx.compose.ui.graphics.drawscope.DrawScope) {
        // Reads the width from the upper 32 bits of the packed size. A state value of 0.5 with a
        // width of 100 puts the rectangle at x = 50.
        val width = Float.fromBits((fillColor shr 32).toInt())
        val alpha = (alphaState.value as Number).toFloat() * width
        val strokeWidth = with(drawScope) { androidx.compose.ui.unit.Dp(2.0f).toPx() }
        // Packs both floats into one long, the first in the upper 32 bits
        val center = (0xffffffffL and strokeWidth.toRawBits().toLong()) or (alpha.toRawBits().toLong() shl 32)
        drawScope.drawRoundRect(
            androidx.compose.ui.graphics.Color(strokeColor.toULong()),
            androidx.compose.ui.geometry.Offset(center),
            androidx.compose.ui.geometry.Size(fillColor),
            androidx.compose.ui.geometry.CornerRadius(shadowColor),
        )
    }
}
