package layout

import androidx.compose.ui.Modifier

/** `padding(start, top, end, bottom)` for the Java Compose bodies, in its `$default` form (set bit: 0.dp). */
object ModifierKt {
    @JvmStatic fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int) =
        PaddingKt.padding(modifier, start, top, end, bottom, defaults)
}
