/*
 * Builds the outline of a rounded rectangle with a triangular arrow sticking out of one side, for
 * use as a Compose Shape. createOutline first works out where along the edge the arrow sits. It
 * then shrinks the body by arrowHeight on the arrow side, so the tip reaches the outer bound. The
 * path is traced clockwise from the top-left corner, and the arrow's three points are inserted
 * into whichever edge matches arrowSide.
 */
package app.ui.components

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import kotlin.NoWhenBranchMatchedException

/**
 * All dimensions are raw pixel values, since density is never used to convert them.
 */
class ArrowOutlineShape(
    private val arrowWidth: Float,
    private val arrowHeight: Float,
    private val cornerRadius: Float,
    private val arrowAxisPosition: ArrowAxisPosition,
    private val arrowSide: BannerContext,
) : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        // RelativePosition divides the size by its position, so a position of 2 centres the arrow:
        // width 200 gives arrowX 100. OffsetFromStart uses its offset unchanged.
        val arrowX: Float =
            when (arrowAxisPosition) {
                is RelativePosition -> size.width / arrowAxisPosition.position
                is OffsetFromStart -> arrowAxisPosition.offset
                else -> throw NoWhenBranchMatchedException()
            }
        // The vertical arrow position is computed the same way from the height, for both
        // position kinds.
        val arrowY: Float =
            when (arrowAxisPosition) {
                is RelativePosition -> size.height / arrowAxisPosition.position
                is OffsetFromStart -> arrowAxisPosition.offset
                else -> throw NoWhenBranchMatchedException()
            }
        // Body bounds, shrunk on the side that carries the arrow
        val top: Float = if (this.arrowSide == BannerContext.TOP) this.arrowHeight else 0F
        val bottom: Float = if (this.arrowSide == BannerContext.BOTTOM) size.height - this.arrowHeight else size.height
        // START and END always mean the left and right edges, because layoutDirection is not
        // consulted and the arrow does not flip for right-to-left layouts.
        val right = if (this.arrowSide == BannerContext.END) size.width - this.arrowHeight else size.width
        val left: Float = if (this.arrowSide == BannerContext.START) this.arrowHeight else 0F
        val mutablePath = Path()
        // Every straight edge starts and ends cornerRadius away from its corner, which leaves room
        // for the corner curves.
        val cornerStart: Float = left + this.cornerRadius
        mutablePath.moveTo(cornerStart, top)
        if (this.arrowSide == BannerContext.TOP) {
            val halfArrow: Float = this.arrowWidth / 2
            // With arrowX 100 and arrowWidth 20, the base runs from x 90 to 110 on the top edge
            // and the tip sits at y 0.
            mutablePath.lineTo(arrowX - halfArrow, top)
            mutablePath.lineTo(arrowX, 0F)
            mutablePath.lineTo(arrowX + halfArrow, top)
        }
        mutablePath.lineTo(right - this.cornerRadius, top)
        // Each corner is a quadratic curve whose control point is the sharp corner, approximating
        // a rounded corner.
        mutablePath.quadraticTo(right, top, right, top + this.cornerRadius)
        if (this.arrowSide == BannerContext.END) {
            val halfArrow: Float = this.arrowWidth / 2
            mutablePath.lineTo(right, arrowY - halfArrow)
            mutablePath.lineTo(size.width, arrowY)
            mutablePath.lineTo(right, arrowY + halfArrow)
        }
        mutablePath.lineTo(right, bottom - this.cornerRadius)
        mutablePath.quadraticTo(right, bottom, right - this.cornerRadius, bottom)
        if (this.arrowSide == BannerContext.BOTTOM) {
            val halfArrow: Float = this.arrowWidth / 2
            // The bottom edge is traced right to left, so the arrow points come in falling x order
            // to keep the outline from crossing itself.
            mutablePath.lineTo(arrowX + halfArrow, bottom)
            mutablePath.lineTo(arrowX, size.height)
            mutablePath.lineTo(arrowX - halfArrow, bottom)
        }
        mutablePath.lineTo(cornerStart, bottom)
        mutablePath.quadraticTo(left, bottom, left, bottom - this.cornerRadius)
        if (this.arrowSide == BannerContext.START) {
            val halfArrow: Float = this.arrowWidth / 2
            // The left edge is traced upward, so the larger y comes first.
            mutablePath.lineTo(left, arrowY + halfArrow)
            mutablePath.lineTo(0F, arrowY)
            mutablePath.lineTo(left, arrowY - halfArrow)
        }
        mutablePath.lineTo(left, top + this.cornerRadius)
        // Ends at the starting point, so the arrow tip is the only point outside the shrunken
        // body.
        mutablePath.quadraticTo(left, top, cornerStart, top)
        return Outline.Generic(mutablePath)
    }
}
