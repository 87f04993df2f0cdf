@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.graphics

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/**
 * Color helpers for the hand-written paint classes of this package (PaintWrapper, DrawPaint), which
 * hold a Compose color as its packed Long value.
 */
object ColorFactory {

    /** The packed Compose color as an sRGB ARGB int, converting from its color space if needed. */
    @JvmStatic
    fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()

    /** The name of the Compose blend mode with this value, as BlendMode.toString gives it. */
    @JvmStatic
    fun blendModeName(blendMode: Int): String = BlendMode(blendMode).toString()
}
