@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.ui.content

import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.ui.text.TextLayoutResult

/**
 * Zero-argument check bound to one TextLinkScope; index picks the variant, though both variants
 * compute the same result.
 */
class SelectionMatcher(
    @JvmField val state: TextLinkScope?,
    @JvmField val index: Int,
) : () -> Any? {

    // Both variants report whether the laid-out text is still the state's current text.
    override fun invoke(): Any? {
        when (index) {
            0 -> {
                val state = this.state
                val matches: Boolean
                // A missing state counts as a mismatch, so callers get false rather than a crash.
                if (state != null) {
                    val text = state.text
                    val layout = state.textLayoutResult as TextLayoutResult?
                    val layoutText = layout?.layoutInput?.text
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
                    val layout = state.textLayoutResult as TextLayoutResult?
                    val layoutText = layout?.layoutInput?.text
                    matches = text == layoutText
                } else {
                    matches = false
                }
                return matches
            }
        }
    }
}
