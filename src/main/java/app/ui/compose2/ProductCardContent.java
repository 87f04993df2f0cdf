package app.ui.compose2;

import java.util.List;

/**
 * Holds every argument of ProductCard so the composable can be re-invoked with the same inputs
 * when the composer restarts it.
 */
public final class ProductCardContent
        implements ke1.f_2 {
    public final n3.r_2 horizontalPadding;
    public final n3.r_2 verticalPadding;
    public final boolean enabled;
    public final String text;
    public final u3.w_2 color;
    public final ImageSource style;
    public final long borderColor;
    public final long contentColor;
    public final r1.j_2 shape;
    public final n3.d_2 lineHeight;
    public final r1.w1_2 typography;
    public final n3.d_2 margin;
    public final List items;
    public final l1.f2_2 state;
    public final h3.g_2 modifier;
    public final int changedFlags;
    public final int changedFlags2;
    public final int defaultFlags;

    public ProductCardContent(n3.r_2 horizontalPadding, n3.r_2 verticalPadding, boolean enabled,
            String text, u3.w_2 color, ImageSource style,
            long borderColor, long contentColor, r1.j_2 shape,
            n3.d_2 lineHeight, r1.w1_2 typography, n3.d_2 margin,
            List items, l1.f2_2 state,
            h3.g_2 modifier,
            int changedFlags, int changedFlags2, int defaultFlags) {
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.enabled = enabled;
        this.text = text;
        this.color = color;
        this.style = style;
        this.borderColor = borderColor;
        this.contentColor = contentColor;
        this.shape = shape;
        this.lineHeight = lineHeight;
        this.typography = typography;
        this.margin = margin;
        this.items = items;
        this.state = state;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        z2.l composer = (z2.l) composerArg;
        ((Integer) changedArg).intValue();
        // The stored flags are normalized and bit 1 is forced on so the restarted call recomposes
        // instead of reusing a skipped result; the incoming changed argument is ignored.
        int changed = z2.q_2.N(this.changedFlags | 1);
        // The second flag word is passed without forcing any bit, because only the first word
        // carries the force flag.
        int changed2 = z2.q_2.N(this.changedFlags2);
        ConfirmationScreens.ProductCard(this.horizontalPadding, this.verticalPadding, this.enabled,
                this.text, this.color, this.style,
                this.borderColor, this.contentColor, this.shape,
                this.lineHeight, this.typography, this.margin, this.items,
                this.state, this.modifier, composer, changed, changed2,
                this.defaultFlags);
        return ud1.z_2.a;
    }
}
