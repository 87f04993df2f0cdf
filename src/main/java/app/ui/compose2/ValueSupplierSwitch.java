/*
 * Supplies progress readings on demand from a ProgressSourceHolder. Variant 0 returns the source's
 * current value, and any other variant returns a Pair of the fraction and the count. Both branches
 * cast the holder to ProgressSource, so a holder of another type fails with a ClassCastException.
 */
package app.ui.compose2;

import progress.ProgressSource;
import progress.ProgressSourceHolder;

public final class ValueSupplierSwitch implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final ProgressSourceHolder source;

    public ValueSupplierSwitch(ProgressSourceHolder source, int variant) {
        this.variant = variant;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return ((ProgressSource) this.source).current();
            default: {
                // Pairs the current fraction with the current count
                ProgressSource source = (ProgressSource) this.source;
                Float value = source.fraction();
                // The count state's value is read as a Number and converted with intValue.
                Integer valueRecord = ((Number) source.countState.getValue()).intValue();
                return new kotlin.Pair(value, valueRecord);
            }
        }
    }
}
