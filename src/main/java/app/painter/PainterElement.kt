/*
 * Builds and updates a CancellationSubscriptionState node from a painter, alignment, content
 * scale, alpha and color filter, with sizeToIntrinsics always set to true. create fills a new node
 * with these values. update copies the same values into an existing node, requests remeasurement
 * only when sizing can change, and requests a redraw on every update. equals and hashCode cover
 * all five properties, so two elements built from equal inputs compare equal.
 */
package app.painter

import geometry.GeometryUtils
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.Alignment
import modifier.StateTarget
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.invalidateMeasurement
import painter.IconPainter

internal data class PainterElement(
    private val painter: IconPainter,
    private val alignment: Alignment,
    private val contentScale: ContentScale,
    private val alpha: Float,
    private val colorFilter: ColorFilter?,
) : ModifierNodeElement<StateTarget>() {
    override fun create(): StateTarget = CancellationSubscriptionState().apply {
        painter = this@PainterElement.painter
        sizeToIntrinsics = true
        alignment = this@PainterElement.alignment
        contentScale = this@PainterElement.contentScale
        alpha = this@PainterElement.alpha
        colorFilter = this@PainterElement.colorFilter
    }

    override fun update(node: StateTarget) {
        (node as CancellationSubscriptionState).apply {
            // This must run before painter is reassigned, because it compares the node's old
            // painter with the new one. Example: the old and new painters both report the same
            // intrinsic size and the node already sizes to intrinsics, so no remeasure happens and
            // only the redraw below runs.
            val shouldInvalidateMeasure = !sizeToIntrinsics ||
                    !GeometryUtils.sizesEqual(painter.intrinsicSize, this@PainterElement.painter.intrinsicSize)
            painter = this@PainterElement.painter
            sizeToIntrinsics = true
            alignment = this@PainterElement.alignment
            contentScale = this@PainterElement.contentScale
            alpha = this@PainterElement.alpha
            colorFilter = this@PainterElement.colorFilter
            if (shouldInvalidateMeasure) {
                this.invalidateMeasurement()
            }
            this.invalidateDraw()
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PainterElement) return false
        // alpha is compared with compareTo instead of ==.
        return painter == other.painter && alignment == other.alignment &&
                contentScale == other.contentScale && alpha.compareTo(other.alpha) == 0 &&
                colorFilter == other.colorFilter
    }

    override fun hashCode(): Int {
        // 1231 is the hash of sizeToIntrinsics, which is always true
        var result = (painter.hashCode() * 31 + 1231) * 31
        // Each step folds one more property into the running value and multiplies by 31, in the
        // same order that equals compares them.
        result = (alignment.hashCode() + result) * 31
        result = (contentScale.hashCode() + result) * 31
        result = (alpha.hashCode() + result) * 31
        // A null colorFilter adds 0 as its last term.
        return result + (colorFilter?.hashCode() ?: 0)
    }

    override fun toString(): String =
        "PainterElement(painter=$painter, sizeToIntrinsics=true, alignment=$alignment, contentScale=$contentScale" +
                ", alpha=$alpha, colorFilter=$colorFilter)"
}
