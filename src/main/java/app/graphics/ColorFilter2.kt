package app.graphics

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/**
 * Solid fill for a vector path, built from a packed color (e.g. graphics.ColorValue.BLACK) so
 * Java icon builders can make one; vector.VectorBuilder.addPath paints the path with [brush].
 */
class ColorFilter2(@JvmField val color: Long) {
    val brush: Brush
        get() = SolidColor(Color(color.toULong()))
}
