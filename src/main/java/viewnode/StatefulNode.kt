/*
 * Describes a modifier keyed on a source object. create builds a StatefulModifierNode from the
 * state, theme, colors and shape, and then attaches source. update swaps source only when a
 * different object arrives, calls n4.m_2.i in that case, and then forwards the remaining arguments
 * to the node's update. Both calls always pass false as enabled and hand the element's enabled
 * flag to the node's animated parameter. equals compares source and shape by reference and the
 * other fields by value, so Compose reruns update when either kind of field differs.
 */
package viewnode

import l1.j1_2
import androidx.compose.ui.Modifier.Node
import androidx.compose.ui.node.ModifierNodeElement

internal class StatefulNode(
    val source: w4.a_2,
    val state: androidx.compose.foundation.interaction.MutableInteractionSource?,
    val theme: j1_2?,
    val enabled: Boolean,
    val colors: u4.j_2,
    val shape: Function0<*>,
) : ModifierNodeElement<Node>() {

    override fun create(): Node {
        val node =
            StatefulModifierNode(
                state = state,
                statefulFlowEmitter = theme,
                enabled = false,
                animated = enabled,
                borderColor = null,
                colors = colors,
                measurementPolicy = shape,
            )
        // The constructor call takes no source, so it is set on the node afterwards.
        node.source = source
        return node
    }

    override fun update(node: Node) {
        val node = node as StatefulModifierNode
        // This is an identity check, so a new but equal source object still replaces the old one
        // and triggers n4.m_2.i.
        if (node.source !== source) {
            node.source = source
            n4.m_2.i(node)
        }

        node.update(
            state = state,
            statefulFlowEmitter = theme,
            enabled = false,
            animated = enabled,
            borderColor = null,
            colors = colors,
            measurementPolicy = shape,
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as StatefulNode
        // Matching the update check, elements count as equal only when they hold the very same
        // source instance.
        if (source !== other.source) return false
        if (state != other.state) return false
        if (theme != other.theme) return false
        if (enabled != other.enabled) return false
        if (colors != other.colors) return false
        if (shape !== other.shape) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash starts from source.hashCode(), and identical instances always hash alike, which
        // keeps this consistent with the reference check in equals.
        var result = source.hashCode()
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + (theme?.hashCode() ?: 0)
        // fixed slot for the false value handed on in update
        result = 31 * result + false.hashCode()
        result = 31 * result + enabled.hashCode()
        result = 31 * result + colors.a
        result = 31 * result + shape.hashCode()
        return result
    }
}
