package layout

import androidx.compose.foundation.layout.offset
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * The library's `OffsetKt` offset for the Java Compose bodies, which cannot call it (its JVM name is mangled). A Dp
 * is passed as its Float value; a trailing `Int` is the default mask of the `$default` form (bit 0 / bit 1 leave
 * x / y at 0.dp).
 */
object OffsetKt {
    @JvmStatic fun offset(modifier: Modifier, x: Float, y: Float): Modifier = modifier.offset(Dp(x), Dp(y))

    @JvmStatic fun offset(modifier: Modifier, x: Float, y: Float, defaults: Int): Modifier =
        modifier.offset(dp(x, defaults, 0), dp(y, defaults, 1))
}
