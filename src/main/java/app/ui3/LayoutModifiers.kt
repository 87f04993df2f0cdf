package app.ui3

import androidx.compose.ui.Modifier
import layout.PaddingKt

/** Padding for the Java Compose bodies (the Dp-taking library functions have mangled JVM names). */
object LayoutModifiers {
    /** `padding(horizontal, vertical)` in its `$default` form: bit 0 / bit 1 of [defaults] leave that side 0.dp. */
    @JvmStatic fun padding(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        PaddingKt.paddingSymmetric(modifier, horizontal, vertical, defaults)
}
