package app.ui2

import brushes.BrushFactory
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import theme.ColorScheme
import app.theme.color.ColorTheme
import tuples.ValuePair

/**
 * Creates a two-stop gradient brush from the theme's gradient colors.
 */
fun ColorScheme.createGradientBrush(): Brush = BrushFactory.gradient(
    arrayOf(
        ValuePair(0f, Color(ColorTheme.gradientStart)),
        ValuePair(1f, Color(ColorTheme.gradientEnd))
    )
)

/**
 * Spreads the bits of the object's hash code; null hashes to zero.
 */
fun smearHash(o: Any?): Int =
    (Integer.rotateLeft(((o?.hashCode() ?: 0) * -862048943L).toInt(), 15) * 461845907L).toInt()
