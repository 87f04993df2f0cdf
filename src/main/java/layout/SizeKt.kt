package layout

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * The library's `SizeKt` functions for the Java Compose bodies, which cannot call the Dp-taking ones (their JVM
 * names are mangled). A Dp is passed as its Float value; a trailing `Int` is the default mask of the `$default`
 * form (a set bit leaves that bound unspecified).
 */
object SizeKt {
    /** Fills the whole width (the library's `fillMaxWidth()`). */
    @JvmField val fillWidth: Modifier = Modifier.fillMaxWidth()

    /** Fills the whole size (the library's `fillMaxSize()`). */
    @JvmField val fillMaxSize: Modifier = Modifier.fillMaxSize()

    private fun Int.isDefault(bit: Int) = this and (1 shl bit) != 0

    @JvmStatic fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    @JvmStatic fun height(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))

    @JvmStatic fun width(modifier: Modifier, width: Float): Modifier = modifier.width(Dp(width))

    @JvmStatic fun size(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))

    @JvmStatic fun size(modifier: Modifier, width: Float, height: Float): Modifier =
        modifier.size(Dp(width), Dp(height))

    @JvmStatic fun requiredWidth(modifier: Modifier, width: Float): Modifier = modifier.requiredWidth(Dp(width))

    @JvmStatic fun sizeIn(modifier: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float) =
        modifier.sizeIn(Dp(minWidth), Dp(minHeight), Dp(maxWidth), Dp(maxHeight))

    @JvmStatic fun widthIn(modifier: Modifier, min: Float, max: Float, defaults: Int): Modifier =
        modifier.widthIn(
            if (defaults.isDefault(0)) Dp.Unspecified else Dp(min),
            if (defaults.isDefault(1)) Dp.Unspecified else Dp(max),
        )

    @JvmStatic fun heightIn(modifier: Modifier, min: Float, max: Float, defaults: Int): Modifier =
        modifier.heightIn(
            if (defaults and 1 != 0) Dp.Unspecified else Dp(min),
            if (defaults and 2 != 0) Dp.Unspecified else Dp(max),
        )

    @JvmStatic fun defaultMinSize(modifier: Modifier, minWidth: Float, minHeight: Float, defaults: Int): Modifier =
        modifier.defaultMinSize(
            if (defaults.isDefault(0)) Dp.Unspecified else Dp(minWidth),
            if (defaults.isDefault(1)) Dp.Unspecified else Dp(minHeight),
        )
}
