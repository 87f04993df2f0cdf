package app.ui.components;

/**
 * Lambda that calls [ComposeWidgets.ContentSection] with the captured arguments.
 */
public final class BoxLambda implements ke1.f_2 {
    public final n3.r_2 modifier;
    public final long color;
    public final float width;
    public final long start;
    public final long end;
    public final boolean enabled;
    public final boolean selected;
    public final boolean hovered;
    public final ke1.f_2 content;
    public final h3.g_2 textStyle;
    /**
     * The single flag word. Bit 0 is forced on at call time.
     */
    public final int changedFlags;

    public BoxLambda(n3.r_2 modifier, long color, float width, long start, long end, boolean enabled, boolean selected, boolean hovered, ke1.f_2 content, h3.g_2 textStyle, int changedFlags) {
        this.modifier = modifier;
        this.color = color;
        this.width = width;
        this.start = start;
        this.end = end;
        this.enabled = enabled;
        this.selected = selected;
        this.hovered = hovered;
        this.content = content;
        this.textStyle = textStyle;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        z2.l composer = (z2.l) p1;
        int intValue = ((Integer) p2).intValue();
        // color, start and end are all longs, and enabled, selected and hovered are all booleans,
        // so their order must match ContentSection.
        ComposeWidgets.ContentSection(modifier, color, width, start, end, enabled, selected, hovered, content,
                textStyle, composer, z2.q_2.N(changedFlags | 1));
        return ud1.z_2.a;
    }
}
