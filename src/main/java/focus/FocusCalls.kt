package focus

import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusTargetModifierNode

/**
 * Compose focus calls for Java callers: the forms these take are hidden from javac (deprecated
 * hidden overloads) or carry value-class mangled names.
 */
object FocusCalls {

    /** Moves focus to the requester's target, as `requester.requestFocus()` does in Kotlin. */
    @JvmStatic
    fun requestFocus(requester: FocusRequester) {
        requester.requestFocus()
    }

    /** A focus target node with the library defaults, what the focusTarget() element creates. */
    @JvmStatic
    fun newFocusTargetNode(): Modifier.Node = FocusTargetModifierNode() as Modifier.Node
}
