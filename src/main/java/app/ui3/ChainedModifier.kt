package app.ui3

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** Padding for the Java Compose bodies (the Dp-taking library functions have mangled JVM names). */
object ChainedModifier {
    @JvmStatic fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))
}
