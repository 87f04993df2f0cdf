package app.productdetail.ui

import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.window.PopupPositionProvider

/**
 * Chooses where a menu popup goes relative to its anchor (x is the width axis, y the height axis).
 */
class MenuPositionProvider(@JvmField val verticalOffset: Int) : PopupPositionProvider {
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize,
    ): IntOffset {
        var leftPosition = anchorBounds.left
        val popupWidth = popupContentSize.width
        // If the popup would overflow the right edge, it is aligned to the anchor's right edge
        // instead. If that would push it past the left edge, it is centred on the anchor.
        if (leftPosition + popupWidth > windowSize.width) {
            val alignedRight = anchorBounds.right - popupWidth
            if (alignedRight < 0) {
                leftPosition += (anchorBounds.width - popupWidth) / 2
            } else {
                leftPosition = alignedRight
            }
        }
        // The popup is placed above the anchor, separated by verticalOffset.
        val above = anchorBounds.top - popupContentSize.height
        val topPosition = above - verticalOffset
        // Falls back to below the anchor when there is no room above it.
        val y = if (topPosition < 0) anchorBounds.bottom + verticalOffset else topPosition
        return IntOffset(leftPosition, y)
    }
}
