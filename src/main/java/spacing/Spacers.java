package spacing;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import layout.SizeKt;

/**
 * Fixed gaps for the compiled Compose bodies, which call them with the scope, the gap in dp as a
 * plain Float, the Composer and the change bits: a column gets a Spacer of that height (as
 * {@code ColumnScope.VerticalSpacer} in VerticalSpacer.kt), a row a Spacer of that width.
 */
public final class Spacers {
    private Spacers() {
    }

    private static void columnGap(float height, Composer composer) {
        SpacerKt.Spacer(SizeKt.height(Modifier.Companion, height), composer, 0);
    }

    private static void rowGap(float width, Composer composer) {
        SpacerKt.Spacer(SizeKt.width(Modifier.Companion, width), composer, 0);
    }

    /** A vertical gap of {@code height} dp in a column. */
    public static void VerticalSpacer(ColumnScope scope, float height, Composer composer, int changed) {
        columnGap(height, composer);
    }

    /** A vertical gap of {@code height} dp in a column. */
    public static void verticalSpacer(ColumnScope scope, float height, Composer composer, int changed) {
        columnGap(height, composer);
    }

    /** A vertical gap of {@code height} dp in a column. */
    public static void verticalSpace(ColumnScope scope, float height, Composer composer, int changed) {
        columnGap(height, composer);
    }

    /** A vertical gap of {@code height} dp in a column. */
    public static void vertical(ColumnScope scope, float height, Composer composer, int changed) {
        columnGap(height, composer);
    }

    /** A vertical gap of {@code height} dp in a column. */
    public static void space(ColumnScope scope, float height, Composer composer, int changed) {
        columnGap(height, composer);
    }

    /** A vertical gap of {@code height} dp in a column. */
    public static void spacer(ColumnScope scope, float height, Composer composer, int changed) {
        columnGap(height, composer);
    }

    /** A horizontal gap of {@code width} dp in a row. */
    public static void HorizontalSpacer(RowScope scope, float width, Composer composer, int changed) {
        rowGap(width, composer);
    }

    /** A horizontal gap of {@code width} dp in a row. */
    public static void horizontalSpace(RowScope scope, float width, Composer composer, int changed) {
        rowGap(width, composer);
    }
}
