package app.ui.components;

import java.util.List;

/**
 * Lambda that calls [ComposeWidgets.DialogListContent] with the captured arguments.
 */
public final class RowLambda implements ke1.f_2 {
    public final n3.r_2 modifier;
    public final n3.r_2 contentModifier;
    public final r1.i_2 colors;
    public final n3.d_2 shape;
    public final r1.a2_2 elevation;
    public final long color;
    public final float width;
    public final long borderColor;
    public final long contentColor;
    public final boolean enabled;
    public final boolean checked;
    /**
     * Forwarded as the same reference. DialogListContent sees any later changes to this list.
     */
    public final List items;
    public final ke1.d_2 onClick;
    public final int changedFlags;
    public final int changedFlagsTwo;
    /**
     * Passed unchanged, while changedFlags gets bit 0 set.
     */
    public final int defaultFlags;

    public RowLambda(n3.r_2 modifier, n3.r_2 contentModifier, r1.i_2 colors, n3.d_2 shape, r1.a2_2 elevation, long color, float width, long borderColor, long contentColor, boolean enabled, boolean checked, List items, ke1.d_2 onClick, int changedFlags, int changedFlagsTwo, int defaultFlags) {
        this.modifier = modifier;
        this.contentModifier = contentModifier;
        this.colors = colors;
        this.shape = shape;
        this.elevation = elevation;
        this.color = color;
        this.width = width;
        this.borderColor = borderColor;
        this.contentColor = contentColor;
        this.enabled = enabled;
        this.checked = checked;
        this.items = items;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.changedFlagsTwo = changedFlagsTwo;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        z2.l composer = (z2.l) p1;
        int intValue = ((Integer) p2).intValue();
        // borderColor comes before contentColor in this call, which is the reverse of
        // ColumnLambda's order.
        ComposeWidgets.DialogListContent(modifier, contentModifier, colors, shape, elevation, color, width,
                borderColor, contentColor, enabled, checked, items, onClick, composer,
                z2.q_2.N(changedFlags | 1), z2.q_2.N(changedFlagsTwo), defaultFlags);
        return ud1.z_2.a;
    }
}
