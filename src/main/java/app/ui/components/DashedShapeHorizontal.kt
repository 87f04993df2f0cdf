/*
 * Produces a horizontal row of equal rectangular dashes across the full width, each filling half
 * of its step.
 */
package app.ui.components

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.roundToInt

internal class DashedShapeHorizontal(
    private val step: Dp,
) : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        val mutablePath = Path()
        // The step count is rounded to a whole number so the dashes fill the width exactly: width
        // 100px with a 30px step gives 3 steps of about 33.3px, each dash about 16.7px wide. If
        // the count rounds to 0, no rectangle is added.
        val count = (size.width / with(density) { step.toPx() }).roundToInt()
        val dashStep = size.width / count
        // Each dash fills the first half of its step
        val dashSize = Size(dashStep / 2, size.height)
        repeat(count) { i ->
            mutablePath.addRect(Rect(Offset(i * dashStep, 0F), dashSize))
        }
        mutablePath.close()
        return Outline.Generic(mutablePath)
    }

    /**
     * Equality and hash depend only on step, so two instances with the same step compare equal.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DashedShapeHorizontal || this.step != other.step) {
            return false
        }
        return true
    }

    public override fun hashCode(): Int = step.hashCode()

    public override fun toString(): String =
        "DashedShapeHorizontal(step=${this.step})"
}
