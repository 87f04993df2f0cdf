/*
 * A Compose modifier element that creates a ClockDialNode from four values and pushes new values
 * into an existing node on recomposition. The state, auto-switch flag and spec are always
 * overwritten. A changed selection also starts an animation in the node's coroutine scope.
 */
package app.cart.collect

import androidx.compose.ui.node.ModifierNodeElement
import kotlinx.coroutines.launch

/**
 * Modifier element that hands the dial state, the minute auto-switch flag, the selection and the
 * animation spec to a [ClockDialNode].
 */
class ClockDialModifier(
    val host: CancellationSubmitContinuation,
    val active: Boolean,
    val visibility: Int,
    val animationSpec: j1.d1_2
) : ModifierNodeElement<ClockDialNode>() {
    /**
     * Compares all four fields, so Compose can skip update when an equal element arrives.
     */
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other is ClockDialModifier -> host == other.host &&
            active == other.active &&
            visibility == other.visibility &&
            animationSpec == other.animationSpec
        else -> false
    }

    override fun hashCode(): Int =
        ((host.hashCode() * 31 + active.hashCode()) * 31 + visibility) * 31 + animationSpec.hashCode()

    override fun create(): ClockDialNode = ClockDialNode(host, active, visibility, animationSpec)

    override fun update(node: ClockDialNode) {
        node.apply {
            appearance = host
            autoSwitchToMinute = active
            animationSpec = this@ClockDialModifier.animationSpec
            // Inside apply, visibility refers to the node. The state and spec are assigned first,
            // so the launched animation uses the new values, and the locals keep later updates
            // from changing them.
            if (visibility != this@ClockDialModifier.visibility) {
                visibility = this@ClockDialModifier.visibility
                // A changed selection animates the dial state
                val state = appearance
                val spec = animationSpec
                coroutineScope.launch { state.animateSelection(spec) }
            }
        }
    }

    override fun toString(): String = "ClockDialModifier(state=$host, " +
        "autoSwitchToMinute=$active, selection=${when (visibility) {
            0 -> "Hour"
            1 -> "Minute"
            else -> ""
        }}" +
        ", animationSpec=$animationSpec)"
}
