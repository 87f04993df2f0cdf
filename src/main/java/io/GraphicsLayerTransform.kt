/*
 * Moves a graphics layer down to the rect's bottom edge and left by half the rect's width.
 */
package io

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.GraphicsLayerScope

class GraphicsLayerTransform(
    val rect: Rect,
    val variant: Int,
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        when (variant) {
            0 ->
                scope.apply {
                    // The expression reduces to rect.bottom. A rect from top 10 to bottom 50 and
                    // 80 wide gives translationY 50 and translationX −40.
                    translationY = rect.bottom - rect.top + rect.top
                    translationX = -((rect.right - rect.left) / 2)
                }
            else ->
                scope.apply {
                    translationY = rect.bottom - rect.top + rect.top
                    translationX = -((rect.right - rect.left) / 2)
                }
        }
    }
}
