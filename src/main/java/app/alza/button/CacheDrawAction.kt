/*
 * Adapts drawing into a (CacheDrawScope) -> DrawResult function that draws behind content.
 */
package app.alza.button

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.Color

private class CacheDrawAction(
    val color: Color,
    val shadowColor: Color,
    val fraction: Float?
) : (CacheDrawScope) -> DrawResult {
    override fun invoke(drawScope: CacheDrawScope): DrawResult {
        // Each cache build creates a new DrawBehindAction from the current color, shadowColor and
        // fraction.
        return drawScope.onDrawBehind(
            DrawBehindAction(color, shadowColor, fraction)
        )
    }
}
