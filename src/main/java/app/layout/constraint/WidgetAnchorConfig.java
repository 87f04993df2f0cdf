package app.layout.constraint;

import java.util.HashMap;

import r5.l;

import w5.g_2;

import app.layout2.i_2;

public final class WidgetAnchorConfig extends g_2 {
    public z5.g_2 widget;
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
     * Sentinels: -1 means an anchor is unset, 2 means a behavior is unset, and 0.5 means a bias is
     * unset. apply skips any field still at its sentinel.
     */
    public WidgetAnchorConfig(l layout, int type) {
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
        // Only type 8 starts with goneFlag set to 1; every other type starts at 0.
        if (type == 8) {
            goneFlag = 1;
        }
    }

    public final void apply() {
        // This creates the widget on first use, so that b and every field write below act on a
        // non-null widget.
        s();
        b(widget);
        // goneFlag and visibility are always copied, unlike the other fields, which are copied
        // only when they differ from their sentinel.
        widget.W0 = goneFlag;
        widget.U0 = visibility;

        if (dimensionRatioSide != -1) {
            widget.V0 = dimensionRatioSide;
        }
        // A margin of 0 is never written, so this config cannot reset a widget margin to 0. The
        // same holds for any bias at exactly 0.5.
        if (startMargin != 0) {
            widget.x0 = startMargin;
        }
        if (leftMargin != 0) {
            widget.t0 = leftMargin;
        }
        if (endMargin != 0) {
            widget.y0 = endMargin;
        }
        if (rightMargin != 0) {
            widget.u0 = rightMargin;
        }
        if (bottomMargin != 0) {
            widget.Q0 = bottomMargin;
        }
        if (topMargin != 0) {
            widget.R0 = topMargin;
        }
        // h and i are inherited fields and are compared against the same 0.5 sentinel as the local
        // biases.
        if (h != 0.5F) {
            widget.K0 = h;
        }
        if (horizontalCenterBias != 0.5F) {
            widget.M0 = horizontalCenterBias;
        }
        if (verticalCenterBias != 0.5F) {
            widget.O0 = verticalCenterBias;
        }
        if (i != 0.5F) {
            widget.L0 = i;
        }
        if (horizontalBias != 0.5F) {
            widget.N0 = horizontalBias;
        }
        if (verticalBias != 0.5F) {
            widget.P0 = verticalBias;
        }
        if (startBehavior != 2) {
            widget.S0 = startBehavior;
        }
        if (endBehavior != 2) {
            widget.T0 = endBehavior;
        }
        if (leftAnchor != -1) {
            widget.F0 = leftAnchor;
        }
        if (topAnchor != -1) {
            widget.H0 = topAnchor;
        }
        if (rightAnchor != -1) {
            widget.J0 = rightAnchor;
        }
        if (bottomAnchor != -1) {
            widget.E0 = bottomAnchor;
        }
        if (baselineAnchor != -1) {
            widget.G0 = baselineAnchor;
        }
        if (startAnchor != -1) {
            widget.I0 = startAnchor;
        }
        // This runs after every field has been copied onto the widget.
        r();
    }

    public final i_2 s() {
        if (widget == null) {
            widget = new z5.g_2();
        }
        return widget;
    }
}
