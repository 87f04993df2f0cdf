/*
 * Builds format output by flattening each format part into a LayerList.
 */
package timeoffset.intermediate

import app.drawing.LayerList
import timeoffset.format.FormatPart

class WithSegments(override val target: LayerList) :
    AnonymousOrderDetailContinuation, ChatDetailViewModel, CancellationViewContinuation, CancellationReasonContinuation {

    /**
     * Behaves the same as appendElement.
     */
    override fun appendSegment(k: FormatPart) {
        target.addFlattened(k)
    }

    /**
     * The nested builder gets its own new list with capacity 5, so this target does not see its
     * parts.
     */
    override fun newNestedBuilder(): AnonymousOrderDetailContinuation =
        WithSegments(LayerList(capacity = 5))

    override fun appendElement(k: FormatPart) {
        target.addFlattened(k)
    }
}
