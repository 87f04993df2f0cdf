package placeholder

import androidx.compose.ui.Modifier
import modifiers.placeholder

/**
 * The loading skeleton [modifiers.placeholder] in the compiled `$default` form the Compose bodies call it with:
 * bit 0 of [defaults] leaves [visible] at its default (true); the third argument is one the callers never give
 * (always null with its default bit set), so it takes its default too.
 */
object PlaceholderModifiers {
    @JvmStatic
    fun placeholder(modifier: Modifier, visible: Boolean, unused: Any?, defaults: Int): Modifier =
        modifier.placeholder(visible = if (defaults and 1 != 0) true else visible)
}
