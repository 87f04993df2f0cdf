/*
 * Drives a BlockGraphicsLayerModifier with a ShadowBlock built from this element's elevation,
 * shape, clip and colors. create wraps a new block. update swaps in a new block on the existing
 * node and, when the node is attached, pushes it straight to the wrapped coordinator's layer.
 * toString reports the element under the name ShadowGraphicsLayerElement.
 */
package app.painter

import density.Dimension
import app.graphics.BlockGraphicsLayerModifier
import androidx.compose.ui.graphics.Color
import app.graphics.OrderTextState
import modifier.StateTarget
import androidx.compose.ui.node.ModifierNodeElement
import layout.measure.ScreenRegistry
import shadow.ShadowBlock

internal data class ShadowElement(
    private val elevation: Dimension,
    private val shape: OrderTextState,
    private val clip: Boolean,
    private val ambientColor: Color,
    private val spotColor: Color,
) : ModifierNodeElement<StateTarget>() {
    override fun create(): StateTarget = BlockGraphicsLayerModifier(ShadowBlock(10, this))

    override fun update(node: StateTarget) {
        val modifier = node as BlockGraphicsLayerModifier
        // A new block is built from the current element each time, instead of reusing the node's
        // old one.
        val block = ShadowBlock(10, this)
        modifier.block = block
        // A detached node is not passed to the coordinator lookup. For such a node, the new block
        // is only stored on it.
        if (modifier.node.isAttached) {
            ScreenRegistry.requireCoordinator(modifier, 2).wrapped?.updateLayerBlock(block, true)
        }
    }

    override fun toString() = buildString {
        append("ShadowGraphicsLayerElement(")
        append("elevation=")
        append(elevation.toString())
        append(", ")
        append("shape=")
        append(shape)
        append(", ")
        append("clip=")
        append(clip)
        append(", ")
        append("ambientColor=")
        append(ambientColor.toString())
        append(", ")
        append("spotColor=")
        append(spotColor.toString())
        append(')')
    }
}
