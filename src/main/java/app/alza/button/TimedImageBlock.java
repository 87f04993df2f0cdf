/*
 * Captures the arguments of one ButtonKt.ButtonText call (an annotated text, a long, two ints, an
 * enabled flag and a click callback) and replays them on invoke.
 */
package app.alza.button;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.text.AnnotatedString;

public final class TimedImageBlock implements Function2 {
    public final int $$changed;
    public final boolean $enabled;
    public final int $height;
    public final Function0 $onClick;
    public final AnnotatedString $text;
    public final long $timeoutMs;
    public final int $width;

    /**
     * Arguments are stored as given; the int pair goes to $width and then $height.
     */
    public TimedImageBlock(AnnotatedString annotatedString, long j, int i, int i2, boolean z, Function0 function0, int i3) {
        this.$text = annotatedString;
        this.$timeoutMs = j;
        this.$width = i;
        this.$height = i2;
        this.$enabled = z;
        this.$onClick = function0;
        this.$$changed = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Sets bit 0 of the stored changed mask and normalizes it with updateChangedFlags, and
        // ButtonText receives no defaults mask.
        int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        ButtonKt.ButtonText(this.$text, this.$timeoutMs, this.$width, this.$height, this.$enabled, this.$onClick, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
