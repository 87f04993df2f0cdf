/*
 * Turns a pager's scroll state into a horizontal pixel offset, acting as a function of Density
 * that ignores its argument.
 */
package app.ui.components

import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.math.absoluteValue
import kotlin.math.sign

internal class ThumbOffsetMapper(
    private val valueMapper: (Int) -> Int,
    private val sliderState: PagerState,
    private val paddingStart: Int,
    private val paddingEnd: Int,
) : (Density) -> IntOffset {
    override fun invoke(offsetScope: Density): IntOffset {
        val a = valueMapper(sliderState.currentPage)
        val offsetFraction = sliderState.currentPageOffsetFraction
        // The neighbour is taken in the scroll direction; a zero fraction has sign 0, which makes
        // b equal a.
        val b = valueMapper(sliderState.currentPage + sign(offsetFraction).toInt())
        // Interpolate between the current and the next mapped value, kept inside the page range
        val position = (offsetFraction.absoluteValue * (b - a) + a).coerceIn(
            0f,
            (sliderState.pageCount - 1).coerceAtLeast(0).toFloat(),
        )
        // Example: page 2 maps to 2 and, with fraction 0.25 toward page 3 mapping to 3, position
        // is 2.25; with paddings summing to 40 the x offset is 90.
        return IntOffset(((paddingEnd + paddingStart) * position).toInt(), 0)
    }
}
