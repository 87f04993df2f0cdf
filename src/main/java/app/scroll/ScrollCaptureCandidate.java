package app.scroll;

import androidx.compose.ui.semantics.SemanticsNode;

import androidx.compose.ui.layout.LayoutCoordinates;

import density.k_2;

import layout.measure.e1_2;

/**
 * Immutable record of one scrollable node found during the semantics walk.
 */
public final class ScrollCaptureCandidate {
    public final e1_2 coordinates;
    /**
     * Depth is kept for ordering and toString; the registrar sorts candidates before choosing one.
     */
    public final int depth;
    public final SemanticsNode node;
    /**
     * These bounds are in window coordinates, as the toString label says.
     */
    public final k_2 viewportBounds;

    public ScrollCaptureCandidate(SemanticsNode semanticsNode, int depth, k_2 viewportBounds, e1_2 coordinates) {
        this.node = semanticsNode;
        this.depth = depth;
        this.viewportBounds = viewportBounds;
        this.coordinates = coordinates;
    }

    /**
     * Returns the stored coordinates widened to w_2, as the registrar expects.
     */
    public final LayoutCoordinates getCoordinates() {
        return this.coordinates;
    }

    public final SemanticsNode getNode() {
        return this.node;
    }

    public final k_2 getViewportBounds() {
        return this.viewportBounds;
    }

    @Override
    public final String toString() {
        return "ScrollCaptureCandidate(node=" + this.node + ", depth=" + this.depth + ", viewportBoundsInWindow=" + this.viewportBounds + ", coordinates=" + this.coordinates + ")";
    }
}
