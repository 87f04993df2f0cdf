package layout

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * The library's `PaddingKt` padding functions for the Java Compose bodies, which cannot call them (their JVM
 * names are mangled). A Dp is passed as its Float value; a trailing `Int` is the default mask of the `$default`
 * form (a set bit leaves that side at 0.dp). `paddingSymmetric` is `padding(horizontal, vertical)` in that form;
 * its one-value form (`paddingSymmetric(m, 16, 2)`) is `padding(horizontal = 16.dp)`.
 */
object PaddingKt {

    @JvmStatic fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))

    @JvmStatic fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(Dp(horizontal), Dp(vertical))

    @JvmStatic fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(Dp(start), Dp(top), Dp(end), Dp(bottom))

    @JvmStatic fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int) =
        modifier.padding(dp(start, defaults, 0), dp(top, defaults, 1), dp(end, defaults, 2), dp(bottom, defaults, 3))

    @JvmStatic fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int) =
        modifier.padding(dp(horizontal, defaults, 0), dp(vertical, defaults, 1))

    @JvmStatic fun paddingSymmetric(modifier: Modifier, horizontal: Float, defaults: Int) =
        paddingSymmetric(modifier, horizontal, 0f, defaults)

    /** Content padding of the given sides (`PaddingValues(start.dp, top.dp, end.dp, bottom.dp)`). */
    @JvmStatic fun paddingValues(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
        PaddingValues(Dp(start), Dp(top), Dp(end), Dp(bottom))
}

/** [value] as a Dp, or 0.dp where [bit] of the `$default` mask [defaults] is set. */
internal fun dp(value: Float, defaults: Int, bit: Int) = if (defaults and (1 shl bit) != 0) Dp(0f) else Dp(value)
