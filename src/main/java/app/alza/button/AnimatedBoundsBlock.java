/*
 * Holds the arguments of one ButtonKt.ButtonLabel call so that invoke can replay it with the given
 * Composer, passing the stored texts, durations, alphas, transform, clip flag and end callback in
 * their original order.
 */
package app.alza.button;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import layout.TransformSpec;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.text.AnnotatedString;

public final class AnimatedBoundsBlock implements Function2 {
    /**
     * Changed-flags mask captured with the arguments; invoke rewrites it before each replay
     * instead of passing it on as is.
     */
    public final int $$changed;
    public final int $$default;
    public final boolean $clipped;
    public final int $fromAlpha;
    public final long $fromDuration;
    public final AnnotatedString $fromText;
    public final Function0 $onEnd;
    public final int $toAlpha;
    public final long $toDuration;
    public final AnnotatedString $toText;
    public final TransformSpec $transform;

    public AnimatedBoundsBlock(AnnotatedString annotatedString, long j, AnnotatedString annotatedString2, long j2, int i, int i2, TransformSpec transformSpec, boolean z, Function0 function0, int i3, int i4) {
        this.$fromText = annotatedString;
        this.$fromDuration = j;
        this.$toText = annotatedString2;
        this.$toDuration = j2;
        this.$fromAlpha = i;
        this.$toAlpha = i2;
        this.$transform = transformSpec;
        this.$clipped = z;
        this.$onEnd = function0;
        this.$$changed = i3;
        this.$$default = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is ORed into the stored mask and the result is normalized by updateChangedFlags,
        // while $$default goes to ButtonLabel unchanged.
        int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        ButtonKt.ButtonLabel(this.$fromText, this.$fromDuration, this.$toText, this.$toDuration, this.$fromAlpha, this.$toAlpha, this.$transform, this.$clipped, this.$onEnd, composer, updateChangedFlags, this.$$default);
        return Unit.INSTANCE;
    }
}
