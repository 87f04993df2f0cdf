/*
 * Describes a state modifier that create turns into a BririNoNode and update refreshes in place.
 * update first writes checked and calls n4.m_2.i only if it changed. It then replaces the node's
 * shape and calls the node's update. For parts this element does not carry, that call passes null,
 * false and the node's own viewInitializer. equals and hashCode cover the five constructor fields,
 * and shape is compared by reference.
 */
package viewnode

import androidx.compose.ui.Modifier.Node
import androidx.compose.ui.node.ModifierNodeElement

internal class StateNode(
    val checked: Boolean,
    val state: androidx.compose.foundation.interaction.MutableInteractionSource?,
    val enabled: Boolean,
    val colors: u4.j_2,
    val shape: Function1<Any?, *>,
) : ModifierNodeElement<Node>() {
    /**
     * Built with the positional constructor, so argument order must match BririNoNode's
     * parameters.
     */
    override fun create(): Node {
        val node =
            BririNoNode(
                checked,
                state,
                enabled,
                colors,
                shape,
            )
        return node
    }

    override fun update(node: Node) {
        val node = node as BririNoNode
        if (node.checked != checked) {
            node.checked = checked
            // The call is skipped when checked is unchanged, so an update that only swaps the
            // shape or colors does not trigger it.
            n4.m_2.i(node)
        }
        node.shape = shape
        // The node's existing viewInitializer is fed back as the measurement policy, so this call
        // leaves that value as it was.
        node.update(
            state = state,
            statefulFlowEmitter = null,
            enabled = false,
            animated = enabled,
            borderColor = null,
            colors = colors,
            measurementPolicy = node.viewInitializer,
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as StateNode
        if (checked != other.checked) return false
        if (state != other.state) return false
        if (enabled != other.enabled) return false
        if (colors != other.colors) return false
        if (shape !== other.shape) return false
        return true
    }

    /**
     * Worked example: with checked true and state null, result starts at 1231, true's hash, and
     * becomes 31 * 1231 + 0 = 38161 before the fixed slots.
     */
    override fun hashCode(): Int {
        var result = checked.hashCode()
        result = 31 * result + (state?.hashCode() ?: 0)
        // fixed slots for the null and false values handed on in update
        result = 31 * result + 0
        result = 31 * result + false.hashCode()
        result = 31 * result + enabled.hashCode()
        // colors is non-null in this element, so its a field is added with no null fallback.
        result = 31 * result + colors.a
        result = 31 * result + shape.hashCode()
        return result
    }
}
