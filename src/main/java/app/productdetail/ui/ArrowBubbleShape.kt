/*
 * Builds a speech-bubble outline: a rectangle with 16dp rounded corners that fills the given size,
 * joined with a downward triangle whose tip sits at x = arrowX. The triangle and the rectangle are
 * built as separate paths and merged with a union. The result is returned as a generic outline, so
 * clipping and backgrounds follow the combined contour.
 */
package app.productdetail.ui

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.unit.dp

/**
 * arrowX is measured in pixels from the left edge of the shape. It is not clamped, so a value near
 * either side puts the arrow partly beside a rounded corner.
 */
class ArrowBubbleShape(@JvmField val arrowX: Float) : androidx.compose.ui.graphics.Shape {

    override fun createOutline(size: androidx.compose.ui.geometry.Size, layoutDirection: androidx.compose.ui.unit.LayoutDirection, density: androidx.compose.ui.unit.Density): androidx.compose.ui.graphics.Outline {
        // Arrow pointing down from the bottom edge of the bubble
        val arrowPath: androidx.compose.ui.graphics.Path = androidx.compose.ui.graphics.Path()
        val arrowHalfWidthDp = 10f
        val arrowHalfWidth = with(density) { arrowHalfWidthDp.dp.toPx() }
        val arrowX = this.arrowX
        // Size packs the width as float bits in the high 32 bits and the height in the low 32
        // bits, so masking the low word gives the height.
        val heightBits = (size.packedValue and 0xffffffffL).toInt()
        arrowPath.moveTo(arrowX - arrowHalfWidth, Float.fromBits(heightBits))
        val height = Float.fromBits(heightBits)
        // The tip is 12dp below the bottom edge, which is outside the size given to this shape, so
        // the arrow draws below the component's layout bounds.
        arrowPath.lineTo(arrowX, with(density) { 12f.dp.toPx() } + height)
        arrowPath.lineTo(with(density) { arrowHalfWidthDp.dp.toPx() } + arrowX, Float.fromBits(heightBits))
        arrowPath.close()
        val cornerRadius = with(density) { 16f.dp.toPx() }
        val bubblePath: androidx.compose.ui.graphics.Path = androidx.compose.ui.graphics.Path()
        val width = Float.fromBits((size.packedValue shr 32).toInt())
        val bubbleHeight = Float.fromBits(heightBits)
        // Each CornerRadius packs x in the high word and y in the low word from the same value,
        // which makes every corner circular. For example, at density 2 each corner is 32px in both
        // directions.
        val topLeftRadius =
            (cornerRadius.toRawBits().toLong() shl 32) or (cornerRadius.toRawBits().toLong() and 0xffffffffL)
        val topRightRadius =
            (cornerRadius.toRawBits().toLong() shl 32) or (cornerRadius.toRawBits().toLong() and 0xffffffffL)
        val bottomRightRadius =
            (cornerRadius.toRawBits().toLong() shl 32) or (cornerRadius.toRawBits().toLong() and 0xffffffffL)
        val bottomLeftRadius =
            (cornerRadius.toRawBits().toLong() shl 32) or (0xffffffffL and cornerRadius.toRawBits().toLong())
        bubblePath.addRoundRect(
            androidx.compose.ui.geometry.RoundRect(0.0f, 0.0f, width, bubbleHeight, CornerRadius(topLeftRadius), CornerRadius(topRightRadius), CornerRadius(bottomRightRadius), CornerRadius(bottomLeftRadius))
        )
        // The arrow's top edge lies on the bubble's bottom edge, so the union fuses the two into a
        // single contour that is written back into bubblePath.
        bubblePath.op(bubblePath, arrowPath, androidx.compose.ui.graphics.PathOperation.Union)
        return androidx.compose.ui.graphics.Outline.Generic(bubblePath)
    }
}
