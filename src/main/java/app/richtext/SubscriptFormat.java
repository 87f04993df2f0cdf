/*
 * Immutable start and end offsets for a subscript range, surfaced through RangeFormat. The equals
 * and hashCode methods depend only on these two ints, which gives value semantics for collections.
 * Both offsets must be passed, since there is no no-argument constructor.
 */
package app.richtext;

import common.HashCombiner;

public final class SubscriptFormat extends RangeFormat {

    public final int startExclusive;

    public final int endExclusive;

    public SubscriptFormat(int startExclusive, int endExclusive) {
        this.startExclusive = startExclusive;
        this.endExclusive = endExclusive;
    }

    @Override
    public final int getEndExclusive() {
        return endExclusive;
    }

    @Override
    public final int getStartExclusive() {
        return startExclusive;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // Being final, the class lets this check accept only SubscriptFormat instances.
        if (!(other instanceof SubscriptFormat)) return false;
        SubscriptFormat that = (SubscriptFormat) other;
        if (!(startExclusive == that.startExclusive)) return false;
        return endExclusive == that.endExclusive;
    }

    @Override
    public final int hashCode() {
        // Example: start 3 and end 3 give 3 + 3 * 31 = 96.
        return Integer.hashCode(endExclusive) + (Integer.hashCode(startExclusive) * 31);
    }

    @Override
    public final String toString() {
        // HashCombiner.concat receives the offsets and label pieces and produces the string.
        return HashCombiner.concat(startExclusive, endExclusive, "TextSubscriptFormat(startExclusive=", ", endExclusive=", ")");
    }
}
