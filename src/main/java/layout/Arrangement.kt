package layout

import androidx.compose.ui.unit.Dp

/**
 * The library's `Arrangement.spacedBy(space.dp)` for the Java Compose bodies (its JVM name is mangled); a Dp is
 * passed as its Float value.
 */
object Arrangement {
    @JvmStatic fun spacedBy(space: Float): androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical =
        androidx.compose.foundation.layout.Arrangement.spacedBy(Dp(space))
}
