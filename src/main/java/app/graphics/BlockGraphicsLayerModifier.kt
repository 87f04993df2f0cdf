/*
 * Measures the child element unchanged and places it with a graphics layer that the caller's block
 * configures, then reports clipping to semantics. For semantics, shape and clip come either from
 * values cached on the node or from running the block against a shared GraphicsLayerScope. That
 * scope is reset before each use, and snapshot read observation is suspended while the block runs.
 * A semantics property is set only when the resulting layer clips.
 */
package app.graphics

import app.ui.dispatch.SnapshotManager
import conversion.BundleDecoder
import layout.Element
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import layout.measure.LayoutAwareModifier
import layout.measure.MeasureModifier
import layout.measure.requireNode
import modifier.StateTarget
import semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class BlockGraphicsLayerModifier(var block: GraphicsLayerScope.() -> Unit) : StateTarget(), MeasureModifier, LayoutAwareModifier {

    override fun isMeasureCached(): Boolean = false
    override fun isSizeSensitive() = false
    override fun isPlacementSensitive() = false
    override fun isFixedLayout() = false

    override fun MeasureScope.measure(
        measurable: Element,
        constraints: Long
    ): MeasureResult {
        // The child gets the incoming constraints as they are, so this modifier's size always
        // equals the child's size.
        val placeable = measurable.measure(constraints)
        return layout(placeable.width, placeable.height, emptyMap()) {
            // The block is handed to placeWithLayer rather than run here, so it takes effect when
            // the child is placed.
            with(placeable) { placeWithLayer(this, null, block) }
        }
    }

    override fun toString(): String = "BlockGraphicsLayerModifier(block=$block)"

    override fun applySemantics(receiver: SemanticsPropertyReceiver) {
        val nodeState = requireNode(2)
        val tempShape: OrderTextState
        val tempClip: Boolean

        if (nodeState.isCached) {
            // use the values cached on the node
            tempShape = nodeState.cachedShape
            tempClip = nodeState.cachedClip
        } else {
            val sharedLayer = ColorFactory.sharedInstance
            // The shared scope is created lazily on first use and reset afterwards, so values left
            // by an earlier block cannot leak into this run; reset also clears changedFlags.
            if (sharedLayer == null) {
                ColorFactory.sharedInstance = GraphicsLayerScope()
            } else {
                sharedLayer.reset()
            }
            val clientLayer = ColorFactory.sharedInstance!!
            // Density is set and size is overwritten before the block runs, so the block's unit
            // conversions and size reads reflect this node; reset touches neither density nor this
            // node's size.
            clientLayer.density = nodeState.scope.density
            clientLayer.size = BundleDecoder.toSize(nodeState.layoutDensity)
            // run the block without observing snapshot reads
            val snapshot = SnapshotManager.currentThreadSnapshot()
            val readObserver = snapshot?.readObserver
            val previous = SnapshotManager.makeCurrentNonObservable(snapshot)
            // The try/finally restores the previous snapshot state even if the block throws.
            try {
                clientLayer.block()
            } finally {
                SnapshotManager.restoreNonObservable(snapshot, previous, readObserver)
            }
            // Shape and clip are copied out at once, because the scope is a single shared object
            // that the next caller will reset.
            tempShape = clientLayer.shape
            tempClip = clientLayer.clip
        }
        // With clip false the shape is ignored and no semantics property is set.
        if (tempClip) {
            SemanticsProperties.setGraphicsBlock(receiver, tempShape)
        }
    }
}
