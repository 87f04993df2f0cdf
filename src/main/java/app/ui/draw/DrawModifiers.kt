package app.ui.draw

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/**
 * Foundation modifiers for the Java Compose bodies, which cannot call the Color/Dp-taking library functions
 * (their JVM names are mangled). A Color is passed as its packed Long value, a Dp as its Float value.
 */
object DrawModifiers {
    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape): Modifier =
        modifier.background(Color(color.toULong()), shape)
}
