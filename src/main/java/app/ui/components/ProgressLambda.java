package app.ui.components;

/**
 * Lambda that calls [ComposeWidgets.pagerIndicator] with the captured arguments.
 */
public final class ProgressLambda implements ke1.f_2 {
    public final w1.z_2 borderStroke;
    public final n3.r_2 modifier;
    public final ke1.d_2 onClick;
    public final long color;
    public final long contentColor;
    public final float elevation;
    public final float padding;
    public final float cornerRadius;
    public final u3.t0_2 textStyle;
    /**
     * ORed with 1 before conversion. defaultFlags is forwarded unchanged.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public ProgressLambda(w1.z_2 borderStroke, n3.r_2 modifier, ke1.d_2 onClick, long color, long contentColor, float elevation, float padding, float cornerRadius, u3.t0_2 textStyle, int changedFlags, int defaultFlags) {
        this.borderStroke = borderStroke;
        this.modifier = modifier;
        this.onClick = onClick;
        this.color = color;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.padding = padding;
        this.cornerRadius = cornerRadius;
        this.textStyle = textStyle;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * p1 must be a z2.l and p2 an Integer. Either cast fails with ClassCastException otherwise.
     */
    @Override
    public Object invoke(Object p1, Object p2) {
        z2.l composer = (z2.l) p1;
        int intValue = ((Integer) p2).intValue();
        // The two long colors and three floats are forwarded positionally, so swapping same-typed
        // fields would compile but change the rendering.
        ComposeWidgets.pagerIndicator(borderStroke, modifier, onClick, color, contentColor, elevation, padding, cornerRadius, textStyle, composer, z2.q_2.N(changedFlags | 1), defaultFlags);
        return ud1.z_2.a;
    }
}
