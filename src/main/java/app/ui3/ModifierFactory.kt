@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui3

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import layout.PaddingKt

/**
 * Size, padding and weight modifiers for the Java Compose bodies, which cannot call the Dp-taking layout
 * functions (their JVM names are mangled). A Dp is passed as its Float value. Members that end in an `Int`
 * take the default mask of the library's `$default` form: a set bit means that argument is left at its default.
 */
object ModifierFactory {

    /** Fills the whole width (the library's `fillMaxWidth()`). */
    @JvmField val fillWidth: Modifier = Modifier.fillMaxWidth()

    /** Fills the whole size (the library's `fillMaxSize()`). */
    @JvmField val fillMaxSize: Modifier = Modifier.fillMaxSize()

    private fun Int.isDefault(bit: Int) = this and (1 shl bit) != 0

    @JvmStatic fun height(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))

    @JvmStatic fun width(modifier: Modifier, width: Float): Modifier = modifier.width(Dp(width))

    @JvmStatic fun size(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))

    @JvmStatic fun sized(modifier: Modifier, width: Float, height: Float): Modifier =
        modifier.size(Dp(width), Dp(height))

    @JvmStatic fun requiredWidth(modifier: Modifier, width: Float): Modifier = modifier.requiredWidth(Dp(width))

    @JvmStatic fun sizeIn(modifier: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float) =
        modifier.sizeIn(Dp(minWidth), Dp(minHeight), Dp(maxWidth), Dp(maxHeight))

    @JvmStatic fun widthIn(modifier: Modifier, min: Float, max: Float, defaults: Int): Modifier =
        modifier.widthIn(
            if (defaults.isDefault(0)) Dp.Unspecified else Dp(min),
            if (defaults.isDefault(1)) Dp.Unspecified else Dp(max),
        )

    @JvmStatic fun defaultMinSize(modifier: Modifier, minWidth: Float, minHeight: Float, defaults: Int): Modifier =
        modifier.defaultMinSize(
            if (defaults.isDefault(0)) Dp.Unspecified else Dp(minWidth),
            if (defaults.isDefault(1)) Dp.Unspecified else Dp(minHeight),
        )

    /** The weight of a child of a Row or Column, filling its share (`Modifier.weight(weight)`). */
    @JvmStatic fun weight(modifier: Modifier, weight: Float): Modifier {
        require(weight > 0.0f) { "invalid weight $weight; must be greater than zero" }
        return modifier.then(LayoutWeightElement(weight = weight, fill = true))
    }

    @JvmStatic fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))

    @JvmStatic fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int) =
        PaddingKt.padding(modifier, start, top, end, bottom, defaults)

    @JvmStatic fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(Dp(horizontal), Dp(vertical))

    @JvmStatic fun paddingHorizontal(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int) =
        PaddingKt.paddingSymmetric(modifier, horizontal, vertical, defaults)
}
