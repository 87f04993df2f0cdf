/*
 * Carries the click, enabled and scaling parameters into a StateTarget modifier node. create
 * builds a node from the current values, and update copies them onto an existing node. Equality
 * compares onClick by reference, so a new lambda instance counts as a change.
 */
package ui.compose

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.launch

class ScaledNodeElement(
    val enabled: Boolean,
    val onClick: () -> Unit,
    val active: Boolean,
    val content: ScalingBoxState,
    val elevation: Dp
) : ModifierNodeElement<StateTarget>() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScaledNodeElement) return false

        if (enabled != other.enabled) return false
        if (active != other.active) return false
        // The reference check means two equal-looking but distinct lambdas still force an update.
        if (onClick !== other.onClick) return false
        if (content != other.content) return false
        if (elevation != other.elevation) return false

        return true
    }

    override fun hashCode(): Int {
        // 1231 and 1237 match Boolean.hashCode, which keeps the hash consistent with equals.
        var result = if (enabled) 1231 else 1237
        result = 31 * result + if (active) 1231 else 1237
        result = 31 * result + onClick.hashCode()
        result = 31 * result + content.hashCode()
        result = 31 * result + elevation.hashCode()
        return result
    }

    override fun create(): StateTarget {
        return StateTarget(enabled, onClick, active, content, elevation)
    }

    override fun update(node: StateTarget) {
        node.onClick = onClick
        node.active = active
        node.content = content
        node.elevation = elevation
        // Only a change to enabled starts work. The field is assigned before launch, so
        // onEnabledChanged sees the new value.
        if (node.enabled != enabled) {
            node.enabled = enabled
            node.coroutineScope.launch { node.onEnabledChanged() }
        }

    }

}
