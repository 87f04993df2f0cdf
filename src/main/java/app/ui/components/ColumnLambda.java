package app.ui.components;

import java.util.List;

/**
 * Lambda that calls [ComposeWidgets.StepsWithContent] or
 * [ComposeWidgets.StepsWithLabels] with the captured arguments.
 */
public final class ColumnLambda implements ke1.f_2 {
    /**
     * Picks the target. 0 calls StepsWithContent, any other value calls StepsWithLabels.
     */
    public final int variant;
    public final n3.r_2 modifier;
    public final n3.r_2 contentModifier;
    public final r1.j_2 colors;
    public final n3.d_2 shape;
    public final r1.w1_2 elevation;
    public final long color;
    public final float width;
    public final long contentColor;
    public final long borderColor;
    public final boolean enabled;
    public final boolean checked;
    public final boolean selected;
    /**
     * Its type depends on variant: a ke1.f_2 for 0 and a List otherwise. A mismatch throws
     * ClassCastException at invoke, not at construction.
     */
    public final Object content;
    public final h3.g_2 textStyle;
    public final int changedFlags;
    public final int changedFlagsTwo;
    public final int defaultFlags;

    /**
     * variant is the last parameter, although it is the first field assigned.
     */
    public ColumnLambda(n3.r_2 modifier, n3.r_2 contentModifier, r1.j_2 colors, n3.d_2 shape, r1.w1_2 elevation, long color, float width, long contentColor, long borderColor, boolean enabled, boolean checked, boolean selected, Object content, h3.g_2 composableLambda, int changedFlags, int changedFlagsTwo, int defaultFlags, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.contentModifier = contentModifier;
        this.colors = colors;
        this.shape = shape;
        this.elevation = elevation;
        this.color = color;
        this.width = width;
        this.contentColor = contentColor;
        this.borderColor = borderColor;
        this.enabled = enabled;
        this.checked = checked;
        this.selected = selected;
        this.content = content;
        this.textStyle = composableLambda;
        this.changedFlags = changedFlags;
        this.changedFlagsTwo = changedFlagsTwo;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Variant 0 holds a content lambda, any other variant a list.
        switch (variant) {
            case 0:
                // Variant 0 requires content to be a ke1.f_2.
                ke1.f_2 fn2 = (ke1.f_2) content;
                z2.l composer = (z2.l) p1;
                int intValue = ((Integer) p2).intValue();
                // changedFlags gets bit 0 set and changedFlagsTwo is converted unchanged. Both
                // variants use identical flag handling.
                ComposeWidgets.StepsWithContent(modifier, contentModifier, colors, shape, elevation, color,
                    width, contentColor, borderColor, enabled, checked, selected, fn2, textStyle,
                    composer, z2.q_2.N(changedFlags | 1),
                    z2.q_2.N(changedFlagsTwo), defaultFlags);
                break;
            default:
                // Every non-zero variant requires content to be a List. Elements are not checked
                // here.
                List list = (List) content;
                z2.l composer2 = (z2.l) p1;
                int intValue2 = ((Integer) p2).intValue();
                ComposeWidgets.StepsWithLabels(modifier, contentModifier, colors, shape, elevation, color,
                    width, contentColor, borderColor, enabled, checked, selected, list, textStyle,
                    composer2, z2.q_2.N(changedFlags | 1),
                    z2.q_2.N(changedFlagsTwo), defaultFlags);
                break;
        }
        return ud1.z_2.a;
    }
}
