package layout

import androidx.compose.ui.Modifier

/** `padding(horizontal, vertical)` for the Java Compose bodies, in its `$default` form (set bit: 0.dp). */
object PaddingModifiers {
    @JvmStatic fun paddingDefault(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        PaddingKt.paddingSymmetric(modifier, horizontal, vertical, defaults)
}
