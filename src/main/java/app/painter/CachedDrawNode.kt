/*
 * Caches the result of a draw lambda on a modifier node and runs the lambda again only after an
 * invalidation. The constructor registers the node on the shared DrawScope. On the first draw
 * after an invalidation, the node runs onDraw under read observation, keeps the result the lambda
 * left in the scope, and replays that result on later draws. Attach, reset, measure-result and
 * density changes, and changes to observed reads all clear the cached result and request a redraw.
 */
package app.painter

import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.Density
import ui.indication.ErrorFactory
import modifier.StateTarget
import node.DensityProvider
import layout.measure.DrawContentHolder
import node.DrawingNode
import layout.measure.ScreenRegistry
import androidx.compose.ui.node.invalidateDraw as invalidateDrawNode
import androidx.compose.ui.node.observeReads
import units.BundleDecoder

internal class CachedDrawNode(
    private val cache: DrawScope,
    private var onDraw: DrawScope.() -> Unit
) : StateTarget(),
    DrawingNode,
    AnonymousOrderDetailContinuation,
    DensityProvider {
    /**
     * True only while cache.drawResult holds a result built since the last invalidation.
     */
    private var drawn = false

    init {
        cache.node = this
    }

    override fun onAttach() {
        invalidateDraw()
    }

    override fun onDetach() {
        // do nothing
    }

    override fun onReset() {
        invalidateDraw()
    }

    override fun onMeasureResultChanged() {
        invalidateDraw()
    }

    override fun onDensityChange() {
        invalidateDraw()
    }

    override fun draw(block: DrawContentHolder) {
        // The draw result is rebuilt only after an invalidation.
        if (!drawn) {
            // Clearing the result first lets the null check below catch an onDraw lambda that
            // never set a result.
            cache.drawResult = null
            // Reads made inside this block are tracked, so a later change to them arrives through
            // onObservedReadsChanged.
            this.observeReads {
                onDraw(cache)
            }
            if (cache.drawResult == null) {
                throw ErrorFactory.createException("DrawResult not defined, did you forget to call onDraw?")
            }
            drawn = true
        }
        cache.drawResult!!.drawBlock(block)
    }

    override fun onObservedReadsChanged() {
        invalidateDraw()
    }

    private fun invalidateDraw() {
        // Both the flag and the stored result are reset, so the next draw has to rebuild them.
        drawn = false
        cache.drawResult = null
        this.invalidateDrawNode()
    }

    override val density: Density
        get() = ScreenRegistry.requireLayoutNode(this).density

    override val layoutDirection: LayoutDirection
        get() = ScreenRegistry.requireLayoutNode(this).layoutDirection

    override fun size(): Long = BundleDecoder.toSize(ScreenRegistry.requireCoordinator(this, 4).measuredSize)
}
