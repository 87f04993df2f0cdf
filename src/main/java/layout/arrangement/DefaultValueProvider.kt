package layout.arrangement

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.Density
import kotlin.math.roundToInt

/**
 * Puts the first item at the start and the last one at the end, spreading the free space
 * evenly between the items. A single item is centered.
 */
class DefaultValueProvider : Arrangement.Horizontal {
    override val spacing: Dp
        get() = Dp(0.0f)

    override fun Density.arrange(
        totalSize: Int,
        sizes: IntArray,
        layoutDirection: LayoutDirection,
        outPositions: IntArray
    ) {
        if (sizes.size == 0) return
        if (sizes.size == 1) {
            // With totalSize 100 and size 30 the item starts at 35.
            outPositions[0] = ((totalSize - sizes[0]) / 2f).roundToInt()
        } else {
            val reqSize = sizes.sum()
            // Each gap gets an equal share of the free space. With totalSize 100 and sizes 20, 20,
            // 20 it is (100 - 60) / 2 = 20, giving positions 0, 40, 80.
            val freespaceAndSpacing = (totalSize - reqSize) / (sizes.size - 1).toFloat()

            var current = 0f
            val order = if (layoutDirection == LayoutDirection.Rtl) sizes.indices.reversed() else sizes.indices
            order.forEach { i ->
                val size = sizes[i]
                outPositions[i] = current.roundToInt()
                current += size + freespaceAndSpacing
            }
        }
    }
}
