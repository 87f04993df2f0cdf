/*
 * Captures the fifteen arguments of ConfirmationScreens.ProductCard and replays that call when
 * invoked with a Composer. The fields go through in declaration order, followed by the composer,
 * two normalized changed masks and defaultFlags.
 */
package app.ui.compose2;

import java.util.List;

public final class ProductCardContent
        implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier horizontalPadding;
    public final androidx.compose.ui.Modifier verticalPadding;
    public final boolean enabled;
    public final String text;
    public final androidx.compose.ui.graphics.Color color;
    public final ImageSource style;
    /**
     * Both are raw long values, unlike color, which is a Color object. They are forwarded
     * unchanged in this order.
     */
    public final long borderColor;
    public final long contentColor;
    /**
     * Go by the types, not the names: shape holds a vertical Arrangement, lineHeight and margin
     * hold horizontal Alignments, and typography holds PaddingValues.
     */
    public final androidx.compose.foundation.layout.Arrangement.Vertical shape;
    public final androidx.compose.ui.Alignment.Horizontal lineHeight;
    public final androidx.compose.foundation.layout.PaddingValues typography;
    public final androidx.compose.ui.Alignment.Horizontal margin;
    /**
     * Kept by reference and passed on as is, so the callee sees the caller's list object itself.
     */
    public final List items;
    public final androidx.compose.foundation.ScrollState state;
    public final androidx.compose.runtime.internal.ComposableLambda modifier;
    public final int changedFlags;
    public final int changedFlags2;
    public final int defaultFlags;

    public ProductCardContent(androidx.compose.ui.Modifier horizontalPadding, androidx.compose.ui.Modifier verticalPadding, boolean enabled,
            String text, androidx.compose.ui.graphics.Color color, ImageSource style,
            long borderColor, long contentColor, androidx.compose.foundation.layout.Arrangement.Vertical shape,
            androidx.compose.ui.Alignment.Horizontal lineHeight, androidx.compose.foundation.layout.PaddingValues typography, androidx.compose.ui.Alignment.Horizontal margin,
            List items, androidx.compose.foundation.ScrollState state,
            androidx.compose.runtime.internal.ComposableLambda modifier,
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
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Only the first mask gets the force bit. The second is normalized without it, and
        // defaultFlags travels unchanged.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int changed2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
        // The order must match ProductCard's parameter list. The two Modifiers, the two
        // Alignment.Horizontal values and the two longs could each be swapped without a compile
        // error.
        ConfirmationScreens.ProductCard(this.horizontalPadding, this.verticalPadding, this.enabled,
                this.text, this.color, this.style,
                this.borderColor, this.contentColor, this.shape,
                this.lineHeight, this.typography, this.margin, this.items,
                this.state, this.modifier, composer, changed, changed2,
                this.defaultFlags);
        return kotlin.Unit.INSTANCE;
    }
}
