package foundation

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll

/**
 * Foundation modifiers for the Java Compose bodies, which cannot call the Color/Dp-taking library functions
 * (their JVM names are mangled). A Color is passed as its packed Long value, a Dp as its Float value.
 */
object BorderKt {
    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape): Modifier =
        modifier.background(Color(color.toULong()), shape)

    @JvmStatic fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
        modifier.border(Dp(width), Color(color.toULong()), shape)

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

    /** `Modifier.verticalScroll(state, enabled)`, with the library's default fling and no reverse scrolling. */
    @JvmStatic fun verticalScroll(modifier: Modifier, state: ScrollState, enabled: Boolean): Modifier =
        modifier.verticalScroll(state, enabled)

    /** `BorderStroke(width.dp, color)`: the width as a Dp's Float value, the color packed. */
    @JvmStatic fun stroke(width: Float, color: Long): BorderStroke = BorderStroke(Dp(width), Color(color.toULong()))
}
