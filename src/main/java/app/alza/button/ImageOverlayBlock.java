/*
 * Replays ButtonCalls.ButtonVariant with a stored image variant, size, three long values, two
 * flags, a shape and a tap callback.
 */
package app.alza.button;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

public final class ImageOverlayBlock implements Function2 {
    public final androidx.compose.ui.graphics.Shape $alignment;
    public final boolean $clipped;
    public final long $delay;
    public final Function0 $onTap;
    public final long $offset;
    public final ButtonSize $style;
    /**
     * $v is passed on as an ImageVariant without a cast, unlike the image blocks that branch on
     * kind.
     */
    public final ImageVariant $v;
    public final boolean $visible;
    /**
     * $width, $delay and $offset take the three longs in that order and reach ButtonVariant in the
     * same order.
     */
    public final long $width;

    public ImageOverlayBlock(ImageVariant imageVariant, ButtonSize buttonSize, long j, long j2, long j3, boolean z, androidx.compose.ui.graphics.Shape badgeStyle, boolean z2, Function0 function0, int i) {
        this.$v = imageVariant;
        this.$style = buttonSize;
        this.$width = j;
        this.$delay = j2;
        this.$offset = j3;
        this.$visible = z;
        this.$alignment = badgeStyle;
        this.$clipped = z2;
        this.$onTap = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The mask is built from the constant 1 rather than a stored mask, so each replay passes
        // ButtonVariant the same changed flags.
        int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        ButtonCalls.ButtonVariant(this.$v, this.$style, this.$width, this.$delay, this.$offset, this.$visible, this.$alignment, this.$clipped, this.$onTap, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
