/*
 * An immutable record of one scroll capture option: a semantics node, its depth, its viewport
 * bounds and its layout coordinates, all fixed when it is built.
 */
package app.scroll;

import androidx.compose.ui.semantics.SemanticsNode;

import androidx.compose.ui.layout.LayoutCoordinates;

import androidx.compose.ui.unit.IntRect;



public final class ScrollCaptureCandidate {
    public final LayoutCoordinates coordinates;
    /**
     * Depth has no getter, so other code reads this public field directly.
     */
    public final int depth;
    public final SemanticsNode node;
    public final IntRect viewportBounds;

    /**
     * Stores each argument as given, without checks.
     */
    public ScrollCaptureCandidate(SemanticsNode semanticsNode, int depth, IntRect viewportBounds, LayoutCoordinates coordinates) {
        this.node = semanticsNode;
        this.depth = depth;
        this.viewportBounds = viewportBounds;
        this.coordinates = coordinates;
    }

    public final LayoutCoordinates getCoordinates() {
        return this.coordinates;
    }

    public final SemanticsNode getNode() {
        return this.node;
    }

    public final IntRect getViewportBounds() {
        return this.viewportBounds;
    }

    @Override
    public final String toString() {
        // The viewport bounds are printed under the label viewportBoundsInWindow.
        return "ScrollCaptureCandidate(node=" + this.node + ", depth=" + this.depth + ", viewportBoundsInWindow=" + this.viewportBounds + ", coordinates=" + this.coordinates + ")";
    }
}
