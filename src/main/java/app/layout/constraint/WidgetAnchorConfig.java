/*
 * Builds a Flow helper widget and copies configuration fields into it when apply runs. Most fields
 * start at a sentinel, and apply writes such a field only when it differs from that sentinel;
 * goneFlag and visibility are written every time. The widget is created once and reused, so on a
 * later apply a field set back to its sentinel leaves the widget's earlier value in place. The
 * base settings are applied last.
 */
package app.layout.constraint;

import java.util.HashMap;

import androidx.constraintlayout.core.state.HelperReference;
import androidx.constraintlayout.core.state.State;
import androidx.constraintlayout.core.widgets.Flow;
import androidx.constraintlayout.core.widgets.HelperWidget;

public final class WidgetAnchorConfig extends HelperReference {
    /**
     * Created lazily by getHelperWidget and kept for the object's lifetime.
     */
    public Flow widget;
    public HashMap pendingAnchors;
    public HashMap pendingTargets;
    public HashMap pendingGuides;
    public int visibility;
    public int leftAnchor;
    public int topAnchor;
    public int rightAnchor;
    public int bottomAnchor;
    public int baselineAnchor;
    public int startAnchor;
    public int endBehavior;
    public int startBehavior;
    public int topMargin;
    public int bottomMargin;
    public int startMargin;
    public int endMargin;
    public int leftMargin;
    public int rightMargin;
    public int dimensionRatioSide;
    public int goneFlag;
    public float horizontalBias;
    public float verticalBias;
    public float horizontalCenterBias;
    public float verticalCenterBias;

    /**
     * Apply skips -1 for style and wrap fields, 2 for alignments, 0 for paddings and gaps, and 0.5
     * for biases.
     */
    public WidgetAnchorConfig(State layout, State.Helper type) {
        super(layout, type);
        visibility = 0;
        leftAnchor = -1;
        topAnchor = -1;
        rightAnchor = -1;
        bottomAnchor = -1;
        baselineAnchor = -1;
        startAnchor = -1;
        endBehavior = 2;
        startBehavior = 2;
        topMargin = 0;
        bottomMargin = 0;
        startMargin = 0;
        endMargin = 0;
        leftMargin = 0;
        rightMargin = 0;
        dimensionRatioSide = -1;
        goneFlag = 0;
        horizontalBias = 0.5F;
        verticalBias = 0.5F;
        horizontalCenterBias = 0.5F;
        verticalCenterBias = 0.5F;
        // Only VERTICAL_FLOW (unboxed 8) starts with goneFlag set to 1; every other type starts at 0.
        if (type == State.Helper.VERTICAL_FLOW) {
            goneFlag = 1;
        }
    }

    public final void apply() {
        // This creates the widget on first use, so that setConstraintWidget and every field write
        // below act on a non-null widget.
        getHelperWidget();
        setConstraintWidget(widget);
        // goneFlag feeds the orientation and visibility the wrap mode; both are written on every
        // apply.
        widget.setOrientation(goneFlag);
        widget.setWrapMode(visibility);

        // dimensionRatioSide is passed as the maximum number of elements per wrap line; at -1 the
        // widget keeps its current setting.
        if (dimensionRatioSide != -1) {
            widget.setMaxElementsWrap(dimensionRatioSide);
        }
        // Paddings map by position, not by name: startMargin to left, leftMargin to top, endMargin
        // to right, rightMargin to bottom.
        if (startMargin != 0) {
            widget.setPaddingLeft(startMargin);
        }
        if (leftMargin != 0) {
            widget.setPaddingTop(leftMargin);
        }
        if (endMargin != 0) {
            widget.setPaddingRight(endMargin);
        }
        if (rightMargin != 0) {
            widget.setPaddingBottom(rightMargin);
        }
        // bottomMargin is the horizontal gap and topMargin the vertical gap; a value of 0 is
        // skipped, leaving the widget's gap as it was.
        if (bottomMargin != 0) {
            widget.setHorizontalGap(bottomMargin);
        }
        if (topMargin != 0) {
            widget.setVerticalGap(topMargin);
        }
        // mHorizontalBias and mVerticalBias are inherited fields and are compared against the same 0.5 sentinel as the local
        // biases.
        if (mHorizontalBias != 0.5F) {
            widget.setHorizontalBias(mHorizontalBias);
        }
        // horizontalCenterBias sets the first horizontal bias and verticalCenterBias the last;
        // horizontalBias and verticalBias below set the first and last vertical biases.
        if (horizontalCenterBias != 0.5F) {
            widget.setFirstHorizontalBias(horizontalCenterBias);
        }
        if (verticalCenterBias != 0.5F) {
            widget.setLastHorizontalBias(verticalCenterBias);
        }
        if (mVerticalBias != 0.5F) {
            widget.setVerticalBias(mVerticalBias);
        }
        if (horizontalBias != 0.5F) {
            widget.setFirstVerticalBias(horizontalBias);
        }
        if (verticalBias != 0.5F) {
            widget.setLastVerticalBias(verticalBias);
        }
        // startBehavior drives horizontal alignment and endBehavior vertical alignment.
        if (startBehavior != 2) {
            widget.setHorizontalAlign(startBehavior);
        }
        if (endBehavior != 2) {
            widget.setVerticalAlign(endBehavior);
        }
        // Left, top and right anchors set the vertical, first vertical and last vertical styles;
        // bottom, baseline and start anchors set the three horizontal styles.
        if (leftAnchor != -1) {
            widget.setVerticalStyle(leftAnchor);
        }
        if (topAnchor != -1) {
            widget.setFirstVerticalStyle(topAnchor);
        }
        if (rightAnchor != -1) {
            widget.setLastVerticalStyle(rightAnchor);
        }
        if (bottomAnchor != -1) {
            widget.setHorizontalStyle(bottomAnchor);
        }
        if (baselineAnchor != -1) {
            widget.setFirstHorizontalStyle(baselineAnchor);
        }
        if (startAnchor != -1) {
            widget.setLastHorizontalStyle(startAnchor);
        }
        // Runs after every flow-specific setter, on the widget registered above.
        applyBase();
    }

    public final HelperWidget getHelperWidget() {
        if (widget == null) {
            widget = new Flow();
        }
        return widget;
    }
}
