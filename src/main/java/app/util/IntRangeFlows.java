package app.util;

import kotlin.ranges.IntRange;
import text.surrogate.NumericEntityEscaper;

public abstract class IntRangeFlows {
    public static NumericEntityEscaper rangeFlow(int i, int i2) {
        // Progression from i to i2 with step 1, wrapped in an escaper.
        return new NumericEntityEscaper(new IntRange(i, i2));
    }
}
