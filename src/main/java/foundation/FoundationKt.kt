package foundation

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.foundation.clickable

/**
 * Foundation modifiers for the Java Compose bodies, which cannot call the Color/Dp-taking library functions
 * (their JVM names are mangled). A Color is passed as its packed Long value, a Dp as its Float value.
 */
object FoundationKt {
    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape): Modifier =
        modifier.background(Color(color.toULong()), shape)

    /**
     * `Modifier.clickable(enabled, onClickLabel, onClick = onClick)` in its `$default` form: bit 0 of [defaults]
     * leaves [enabled] at true, bit 1 leaves [onClickLabel] at null.
     */
    @JvmStatic fun clickable(
        modifier: Modifier, onClick: Function0<Unit>, onClickLabel: String?, enabled: Boolean, defaults: Int,
    ): Modifier = modifier.clickable(
        enabled = if (defaults and 1 != 0) true else enabled,
        onClickLabel = if (defaults and 2 != 0) null else onClickLabel,
        onClick = onClick,
    )
}
