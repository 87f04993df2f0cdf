/*
 * Graphics-layer block that, in mode 0, sets the layer's alpha from the stored value and, in any
 * other mode, uses that same value for both scaleX and scaleY.
 */
package app.productdetail.ui

import androidx.compose.ui.graphics.GraphicsLayerScope

class GraphicsLayerLambda(
    val alpha: Float,
    val mode: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val layerScope = p1 as GraphicsLayerScope
        when (mode) {
            0 -> {
                layerScope.alpha = alpha
            }
            else -> {
                layerScope.apply {
                    scaleX = this@GraphicsLayerLambda.alpha
                    scaleY = this@GraphicsLayerLambda.alpha
                }
            }
        }
        return kotlin.Unit
    }
}
