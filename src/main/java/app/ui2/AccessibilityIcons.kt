/*
 * Holds two lazily created singletons: a character-boundary iterator kept in the static field e of
 * d_2, and a rounded menu ImageVector kept in cachedIcon. Each accessor builds its object on the
 * first call and returns the stored one on every later call. Because of that, arguments given
 * after the first call, such as a different locale, have no effect.
 */
package app.ui2

import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.ui.graphics.vector.ImageVector
import java.text.BreakIterator
import java.util.Locale

object AccessibilityIcons {

    var cachedIcon: ImageVector? = null

    fun characterIterator(locale: Locale): androidx.compose.ui.platform.d_2 {
        if (androidx.compose.ui.platform.d_2.e == null) {
            val iterator = androidx.compose.ui.platform.d_2(0)
            // BreakIterator.getCharacterInstance finds user-perceived character boundaries for the
            // locale, so a base letter with a combining accent counts as one step.
            iterator.d = BreakIterator.getCharacterInstance(locale)
            androidx.compose.ui.platform.d_2.e = iterator
        }
        return androidx.compose.ui.platform.d_2.e as androidx.compose.ui.platform.d_2
    }

    /**
     * A rounded hamburger icon (three horizontal lines), built once and cached.
     */
    fun rounded(): ImageVector {
        // Returns the stored icon without rebuilding the path. cachedIcon is a public var, so
        // setting it to null forces a rebuild on the next call.
        cachedIcon?.let { return it }
        val icon = materialIcon(name = "Rounded.Menu") {
            materialPath {
                // Bottom line
                moveTo(4.0f, 18.0f)
                horizontalLineToRelative(16.0f)
                curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
                reflectiveCurveToRelative(-0.45f, -1.0f, -1.0f, -1.0f)
                lineTo(4.0f, 16.0f)
                curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
                reflectiveCurveToRelative(0.45f, 1.0f, 1.0f, 1.0f)
                close()
                // Middle line
                moveTo(4.0f, 13.0f)
                horizontalLineToRelative(16.0f)
                curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
                reflectiveCurveToRelative(-0.45f, -1.0f, -1.0f, -1.0f)
                lineTo(4.0f, 11.0f)
                curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
                reflectiveCurveToRelative(0.45f, 1.0f, 1.0f, 1.0f)
                close()
                // Top line
                moveTo(3.0f, 7.0f)
                curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
                horizontalLineToRelative(16.0f)
                curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
                reflectiveCurveToRelative(-0.45f, -1.0f, -1.0f, -1.0f)
                lineTo(4.0f, 6.0f)
                curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
                close()
            }
        }
        // Stored only after the whole path is built, so a failed build leaves the cache empty.
        cachedIcon = icon
        return icon
    }
}
