package app.ui3

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** Size modifiers for the Java Compose bodies (the Dp-taking library functions have mangled JVM names). */
object SizeModifiers {
    @JvmStatic fun height(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))

    @JvmStatic fun width(modifier: Modifier, width: Float): Modifier = modifier.width(Dp(width))

    /** A square of the given side (`Modifier.size(size.dp)`). */
    @JvmStatic fun sized(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))
}
