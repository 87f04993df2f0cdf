package app.ui3;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Row layout helpers for the compiled Compose bodies: the Row measure policy that the library's
 * inlined {@code Row} remembers ({@code RowKt.rowMeasurePolicy}, published for inlining, so only the
 * compiled code calls it), under the names the bodies use, and two width modifiers.
 */
public final class BoxLayoutBuilder {
    /** {@code Modifier.fillMaxWidth()}. */
    public static final Modifier fillWidthModifier = layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);

    private BoxLayoutBuilder() {
    }

    /** The remembered Row measure policy for this arrangement and vertical alignment. */
    public static MeasurePolicy rowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment,
            Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    /** The remembered Row measure policy for this arrangement and vertical alignment. */
    public static MeasurePolicy measurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment,
            Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    /** The remembered Row measure policy for this arrangement and vertical alignment. */
    public static MeasurePolicy rowPolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment,
            Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    /** The remembered Row measure policy for this arrangement and vertical alignment. */
    public static MeasurePolicy rememberRowMeasurePolicy(Arrangement.Horizontal arrangement,
            Alignment.Vertical alignment, Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    /** The remembered Row measure policy for this arrangement and vertical alignment. */
    public static MeasurePolicy rememberRowPolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment,
            Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    /** The remembered Row measure policy for this arrangement and vertical alignment. */
    public static MeasurePolicy row(Arrangement.Horizontal arrangement, Alignment.Vertical alignment,
            Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    /** {@code Modifier.widthIn(min, max)} with a Dp as its Float value; set bits of {@code defaults} leave a bound
     * unspecified (bit 1 the minimum, bit 2 the maximum). */
    public static Modifier minWidth(Modifier modifier, float min, float max, int defaults) {
        return layout.SizeKt.widthIn(modifier, min, max, defaults);
    }
}
