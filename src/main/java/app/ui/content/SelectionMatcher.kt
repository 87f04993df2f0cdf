package app.ui.content

import app.serialization.factory.LayoutSnapshot
import functions.ZeroArgFunction

/**
 * Zero-argument check bound to one SelectionState; index picks the variant, though both variants
 * compute the same result.
 */
class SelectionMatcher(
    @JvmField val state: SelectionState?,
    @JvmField val index: Int,
) : ZeroArgFunction {

    // Both variants report whether the laid-out text is still the state's current text.
    override fun invoke(): Any? {
        when (index) {
            0 -> {
                val state = this.state
                val matches: Boolean
                // A missing state counts as a mismatch, so callers get false rather than a crash.
                if (state != null) {
                    val text = state.text
                    val layout = state.layoutResult.value as LayoutSnapshot?
                    val layoutText = layout?.input?.text
                    // Text equality also fails while no layout has been produced, because
                    // layoutText is then null.
                    matches = text == layoutText
                } else {
                    matches = false
                }
                return matches
            }
            else -> {
                val state = this.state
                val matches: Boolean
                if (state != null) {
                    val text = state.text
                    val layout = state.layoutResult.value as LayoutSnapshot?
                    val layoutText = layout?.input?.text
                    matches = text == layoutText
                } else {
                    matches = false
                }
                return matches
            }
        }
    }
}
