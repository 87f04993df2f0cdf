package app.ui3

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** Padding for the Java Compose bodies (the Dp-taking library functions have mangled JVM names). */
object LayoutModifiers {
    /** `padding(horizontal, vertical)` in its `$default` form: bit 0 / bit 1 of [defaults] leave that side 0.dp. */
    @JvmStatic fun padding(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        modifier.padding(
            if (defaults and 1 != 0) Dp(0f) else Dp(horizontal),
            if (defaults and 2 != 0) Dp(0f) else Dp(vertical),
        )
}
