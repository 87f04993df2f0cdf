/*
 * Replays either ButtonKt.OutlinedButton or ButtonKt.TextButton with the same stored size, three
 * longs, badge style, two flags and click callback. The branch comes from kind: 0 treats the image
 * as an EndImage, and any other value treats it as a StartImage.
 */
package app.alza.button;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

public final class ImageItemBlock implements Function2 {
    public final int kind;
    public final int $$changed;
    public final BadgeStyle $animation;
    public final long $delayMs;
    public final boolean $enabled;
    public final long $durationMs;
    public final ButtonSize $style;
    public final long $timeoutMs;
    public final boolean $visible;
    public final ImageVariant $w;
    public final Function0 onClick;

    public ImageItemBlock(ImageVariant imageVariant, ButtonSize buttonSize, long j, long j2, long j3, BadgeStyle badgeStyle, boolean z, boolean z2, Function0 function0, int i, int i2) {
        // The last constructor argument doubles as the kind, so callers must pair kind 0 with an
        // EndImage and other kinds with a StartImage, or invoke throws ClassCastException.
        this.kind = i2;
        this.$w = imageVariant;
        this.$style = buttonSize;
        this.$timeoutMs = j;
        this.$delayMs = j2;
        this.$durationMs = j3;
        this.$animation = badgeStyle;
        this.$enabled = z;
        this.$visible = z2;
        this.onClick = function0;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.kind) {
            case 0:
                EndImage endImage = (EndImage) this.$w;
                ((Number) obj2).intValue();
                // Sets bit 0 on the stored mask before normalizing it, and neither button receives
                // a defaults mask.
                int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ButtonKt.OutlinedButton(endImage, this.$style, this.$timeoutMs, this.$delayMs, this.$durationMs, this.$animation, this.$enabled, this.$visible, this.onClick, composer, updateChangedFlags);
                return Unit.INSTANCE;
            // Kind 1, or any other non-zero value, ends here.
            default:
                StartImage startImage = (StartImage) this.$w;
                ((Number) obj2).intValue();
                int updateChangedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ButtonKt.TextButton(startImage, this.$style, this.$timeoutMs, this.$delayMs, this.$durationMs, this.$animation, this.$enabled, this.$visible, this.onClick, composer, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
