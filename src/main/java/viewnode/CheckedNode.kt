/*
 * Describes a checked modifier for Compose. create builds a CheckedModifierNode from the stored
 * arguments and then sets its checked flag. update reuses an existing node: it writes a changed
 * checked flag, calls n4.m_2.i for that node, and passes the other arguments to the node's own
 * update. Compose compares elements with equals and hashCode to decide whether update must run, so
 * both cover every constructor field. The shape function is compared by reference, so a new lambda
 * instance counts as a change.
 */
package viewnode

import l1.j1_2
import androidx.compose.ui.Modifier.Node
import androidx.compose.ui.node.ModifierNodeElement

internal class CheckedNode(
    val checked: Boolean,
    val state: androidx.compose.foundation.interaction.MutableInteractionSource?,
    val theme: j1_2?,
    val animated: Boolean,
    val enabled: Boolean,
    val colors: u4.j_2?,
    val shape: Function0<*>,
) : ModifierNodeElement<Node>() {


    override fun create(): Node {
        val node = CheckedModifierNode(
            state = state,
            statefulFlowEmitter = theme,
            enabled = animated,
            animated = enabled,
            borderColor = null,
            colors = colors,
            measurementPolicy = shape,
        )
        // The constructor call passes no checked value, so it is written onto the node here before
        // the node is returned.
        node.checked = checked
        return node
    }

    override fun update(node: Node) {
        // Compose only hands update a node that this element type created, so the cast holds while
        // create and update build the same node class.
        val node = node as CheckedModifierNode
        // n4.m_2.i is reached only when the flag really changes, so an update that repeats the
        // same value skips it.
        if (node.checked != checked) {
            node.checked = checked
            n4.m_2.i(node)
        }
        node.update(
            state = state,
            statefulFlowEmitter = theme,
            enabled = animated,
            animated = enabled,
            borderColor = null,
            colors = colors,
            measurementPolicy = shape,
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as CheckedNode
        if (checked != other.checked) return false
        if (state != other.state) return false
        if (theme != other.theme) return false
        if (enabled != other.enabled) return false
        if (animated != other.animated) return false
        if (colors != other.colors) return false
        // Reference comparison means two elements built with equal but distinct lambda objects are
        // unequal.
        if (shape !== other.shape) return false
        return true
    }

    override fun hashCode(): Int {
        var result = checked.hashCode()
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + (theme?.hashCode() ?: 0)
        result = 31 * result + animated.hashCode()
        result = 31 * result + enabled.hashCode()
        // colors adds its a field to the hash, or 0 when colors is null.
        result = 31 * result + (colors?.a ?: 0)
        result = 31 * result + shape.hashCode()
        return result
    }
}
