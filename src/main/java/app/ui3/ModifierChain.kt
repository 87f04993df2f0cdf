package app.ui3

import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import layout.PaddingKt

/**
 * Padding modifiers for the Java Compose bodies, which cannot call the Dp-taking `padding` functions (their JVM
 * names are mangled). A Dp is passed as its Float value. A trailing `Int` is the default mask of the library's
 * `$default` form: a set bit leaves that argument at its default (0.dp). The forms with one value and a mask
 * (`withPadding(m, 16, 2)`) are `padding(horizontal = 16.dp)`.
 */
object ModifierChain {

    private fun dp(value: Float, defaults: Int, bit: Int) = if (defaults and (1 shl bit) != 0) Dp(0f) else Dp(value)

    @JvmStatic fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))

    @JvmStatic fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(Dp(horizontal), Dp(vertical))

    @JvmStatic fun padding(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        PaddingKt.paddingSymmetric(modifier, horizontal, vertical, defaults)

    @JvmStatic fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(Dp(start), Dp(top), Dp(end), Dp(bottom))

    @JvmStatic fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int) =
        PaddingKt.padding(modifier, start, top, end, bottom, defaults)

    @JvmStatic fun paddingAll(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))

    @JvmStatic fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int) =
        PaddingKt.paddingSymmetric(modifier, horizontal, vertical, defaults)

    @JvmStatic fun paddingAxis(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int) =
        PaddingKt.paddingSymmetric(modifier, horizontal, vertical, defaults)

    @JvmStatic fun paddingWith(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int) =
        PaddingKt.paddingSymmetric(modifier, horizontal, vertical, defaults)

    @JvmStatic fun withPadding(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int) =
        PaddingKt.paddingSymmetric(modifier, horizontal, vertical, defaults)

    @JvmStatic fun withPadding(modifier: Modifier, horizontal: Float, defaults: Int) =
        PaddingKt.paddingSymmetric(modifier, horizontal, 0f, defaults)

    @JvmStatic fun paddingHorizontal(modifier: Modifier, horizontal: Float, defaults: Int) =
        PaddingKt.paddingSymmetric(modifier, horizontal, 0f, defaults)

    @JvmStatic fun paddingWithDefaults(modifier: Modifier, horizontal: Float, defaults: Int) =
        PaddingKt.paddingSymmetric(modifier, horizontal, 0f, defaults)

    @JvmStatic fun paddingWithDefaults(
        modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int,
    ) = PaddingKt.padding(modifier, start, top, end, bottom, defaults)

    @JvmStatic fun paddingEach(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int) =
        PaddingKt.padding(modifier, start, top, end, bottom, defaults)

    @JvmStatic fun paddingSides(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int) =
        PaddingKt.padding(modifier, start, top, end, bottom, defaults)

    @JvmStatic fun z(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int) =
        PaddingKt.padding(modifier, start, top, end, bottom, defaults)

    /** `Modifier.offset(x, y)` in its `$default` form: bit 0 / bit 1 of [defaults] leave x / y at 0.dp. */
    @JvmStatic fun `offsetBox$default`(modifier: Modifier, x: Float, y: Float, defaults: Int): Modifier =
        modifier.offset(dp(x, defaults, 0), dp(y, defaults, 1))
}
