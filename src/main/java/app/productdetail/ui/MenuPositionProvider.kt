package app.productdetail.ui

import androidx.compose.ui.unit.LayoutDirection
import density.LongIdSource
import navigation.NavigationStateHolder

/**
 * Chooses where a menu popup goes relative to its anchor. Sizes and the result pack x into the
 * high 32 bits and y into the low 32 bits.
 */
class MenuPositionProvider(@JvmField val verticalOffset: Int) : NavigationStateHolder {
    override fun calculatePosition(
        anchorBounds: LongIdSource,
        windowSize: Long,
        layoutDirection: LayoutDirection,
        popupContentSize: Long,
    ): Long {
        var leftPosition = anchorBounds.left
        val popupWidth = (popupContentSize shr 32).toInt()
        // If the popup would overflow the right edge, it is aligned to the anchor's right edge
        // instead. If that would push it past the left edge, it is centred on the anchor.
        if (leftPosition + popupWidth > (windowSize shr 32).toInt()) {
            val alignedRight = anchorBounds.right - popupWidth
            if (alignedRight < 0) {
                leftPosition += (anchorBounds.width() - popupWidth) / 2
            } else {
                leftPosition = alignedRight
            }
        }
        // The popup is placed above the anchor, separated by verticalOffset.
        val above = anchorBounds.top - (popupContentSize and 0xffffffffL).toInt()
        val offset = verticalOffset
        val topPosition = above - offset
        // Falls back to below the anchor when there is no room above it.
        val y = if (topPosition < 0) anchorBounds.bottom + offset else topPosition
        return (y.toLong() and 0xffffffffL) or (leftPosition.toLong() shl 32)
    }
}
