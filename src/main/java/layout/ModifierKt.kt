package layout

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** `padding(start, top, end, bottom)` for the Java Compose bodies, in its `$default` form (set bit: 0.dp). */
object ModifierKt {
    private fun dp(value: Float, defaults: Int, bit: Int) = if (defaults and (1 shl bit) != 0) Dp(0f) else Dp(value)

    @JvmStatic fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int) =
        modifier.padding(dp(start, defaults, 0), dp(top, defaults, 1), dp(end, defaults, 2), dp(bottom, defaults, 3))
}
