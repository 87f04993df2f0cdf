package app.ui.components;

/**
 * Lambda that calls [ActionButtonKt.IconContent] with the captured arguments.
 */
public final class DividerLambda implements ke1.f_2 {
    public final n3.r_2 modifier;
    /**
     * start and end are both longs. A swap between them would not be caught by the compiler.
     */
    public final long start;
    public final long end;
    public final ke1.f_2 content;
    public final float thickness;
    public final float spacing;
    public final int changedFlags;
    public final int defaultFlags;

    public DividerLambda(n3.r_2 modifier, long start, long end, ke1.f_2 content, float thickness, float spacing, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.start = start;
        this.end = end;
        this.content = content;
        this.thickness = thickness;
        this.spacing = spacing;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        z2.l composer = (z2.l) p1;
        int intValue = ((Integer) p2).intValue();
        // Only changedFlags is adjusted, by setting bit 0. defaultFlags passes unchanged.
        ActionButtonKt.IconContent(modifier, start, end, content, thickness, spacing, composer, z2.q_2.N(changedFlags | 1), defaultFlags);
        return ud1.z_2.a;
    }
}
