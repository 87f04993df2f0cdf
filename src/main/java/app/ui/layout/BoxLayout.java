/*
 * Static forwarders that let compiled Compose bodies reach foundation layout from Java. box hands
 * its arguments to BoxKt.Box. The seven methods returning MeasurePolicy all pass their four
 * arguments unchanged to ColumnKt.columnMeasurePolicy, so any of them gives the same result for
 * the same input. Each takes the caller's Composer and change bits, so it must be called while
 * that Composer is composing, from inside the body that owns them.
 */
package app.ui.layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Layout entry points for compiled composable bodies that emit their Box and Column nodes by
 * hand. Every column policy is the foundation one, remembered for its arrangement and alignment.
 */
public final class BoxLayout {
    /**
     * Private because the class has only static members and is never instantiated.
     */
    private BoxLayout() {
    }

    /** An empty box with only a modifier (a background or a placeholder block). */
    public static void box(Modifier modifier, Composer composer, int changed) {
        // Emits the box node into the caller's composer and returns nothing; the caller's change
        // bits go through unaltered.
        BoxKt.Box(modifier, composer, changed);
    }

    public static MeasurePolicy columnMeasurePolicy(
            Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        // This is the same forwarding as every other policy method here, so the name a caller uses
        // makes no difference to the policy it gets.
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy columnPolicy(
            Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy column(
            Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy measurePolicy(
            Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy rememberMeasurePolicy(
            Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy layout(
            Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy rememberColumnPolicy(
            Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
