package layout

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** `padding(horizontal, vertical)` for the Java Compose bodies, in its `$default` form (set bit: 0.dp). */
object PaddingModifiers {
    @JvmStatic fun paddingDefault(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        modifier.padding(
            if (defaults and 1 != 0) Dp(0f) else Dp(horizontal),
            if (defaults and 2 != 0) Dp(0f) else Dp(vertical),
        )
}
