package app.ui3;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Box helpers for the compiled Compose bodies: the content-less Box (the library's compiled `Box(modifier)`), a
 * Spacer, the Box measure policy and the alignments they pass.
 */
public final class BoxAlignment {
    /** `Alignment.Start`. */
    public static final Alignment.Horizontal start = Alignment.Companion.getStart();

    /** `Alignment.TopStart`. */
    public static final Alignment topStart = Alignment.Companion.getTopStart();

    private BoxAlignment() {
    }

    /** An empty Box with the given modifier. */
    public static void Box(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(modifier, composer, changed);
    }

    /** An empty Box with the given modifier. */
    public static void box(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(modifier, composer, changed);
    }

    /** An empty Box with the given modifier. */
    public static void emptyBox(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(modifier, composer, changed);
    }

    /** An empty Box with the given modifier. */
    public static void render(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(modifier, composer, changed);
    }

    /** A Spacer with the given modifier. */
    public static void spacer(Modifier modifier, Composer composer, int changed) {
        SpacerKt.Spacer(modifier, composer, changed);
    }

    /** The Box measure policy for this alignment, the cached one where there is one. */
    public static MeasurePolicy rememberBoxMeasure(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
