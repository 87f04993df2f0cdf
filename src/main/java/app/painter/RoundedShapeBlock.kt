/*
 * Scales width and height by the layer's density, then sets a BadgeStyle render effect built from
 * style and the scaled sizes. It also forces a rectangle shape and applies the clipped flag.
 */
package app.painter

import graphics.BadgeStyle
import app.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.RectangleShape

class RoundedShapeBlock(
    private val width: Float,
    private val height: Float,
    private val style: Int,
    private val clipped: Boolean,
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(block: GraphicsLayerScope) {
        val density = block.density.density
        val scaledWidth = width * density
        val scaledHeight = height * density

        // If either scaled size is zero or negative, no render effect is set. For example, a width
        // of 0 gives null.
        val renderEffect = if (scaledWidth > 0f && scaledHeight > 0f) {
            BadgeStyle(style, scaledWidth, scaledHeight)
        } else {
            null
        }

        block.setRenderEffect(renderEffect)
        block.setShape(RectangleShape)
        block.setClip(clipped)
    }
}
