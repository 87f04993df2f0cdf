/*
 * Paints a background and two line layers in one of two roles picked by the type number. Type 0
 * draws directly on a DrawScope. Any other number takes a CacheDrawScope and returns its
 * draw-behind result, built from a type-0 copy with the same layers.
 */
package app.theme.style

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.theme.color.BrushTokens
import app.util2.UtilityFunctions

internal class DrawLayers(
    private val firstLayer: LayerDrawer,
    private val secondLayer: LayerDrawer,
    private val type: Int
) : Function1<Any, Any> {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(scope: Any): Any {
        when (type) {
            0 -> {
                // The background goes first, and each later call paints over the one before it, so
                // secondLayer ends up on top.
                val background = BrushTokens.background
                UtilityFunctions.drawRoundRectWithDefaults(
                    scope as DrawScope, background, 0L, 0L, 0.0F, null, 126
                )
                UtilityFunctions.drawLinesWithDefaults(
                    scope, firstLayer, 0L, 0L, 0.0F, null, 0, 126
                )
                UtilityFunctions.drawLinesWithDefaults(
                    scope, secondLayer, 0L, 0L, 0.0F, null, 0, 126
                )
                return Unit
            }

            else -> {
                // The cast is unchecked because this class is a Function1<Any, Any>. At runtime it
                // is still a Function1, so onDrawBehind can invoke it with the DrawScope.
                return (scope as CacheDrawScope).onDrawBehind(
                    DrawLayers(
                        firstLayer = firstLayer,
                        secondLayer = secondLayer,
                        0
                    ) as DrawScope.() -> Unit
                )
            }
        }
    }
}
